package com.galberix.Str8SetsTennis.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.VerificationCodeActivity;
import com.galberix.Str8SetsTennis.databinding.PhoneEmailEditableRowCardBinding;
import com.galberix.Str8SetsTennis.model.Contact;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays an editable list of the phone numbers and email addresses (contact information) for a specific player.
 *
 * This class uses the view holder pattern to provide a compact and efficient layout and data binding.
 *
 */
public class PhoneEmailListAdapter extends RecyclerView.Adapter<PhoneEmailListAdapter.ViewHolder> {

    ///region Member Variables
    private List<Contact> mContacts;
    private final Context mContext;
    private final String  mShowType;
    ///endregion

    /**
     * Constructor used to initialize all needed information to display the contact list.
     *
     * @param contacts A list containing the contact information for a player.
     * @param showType A flag indicating if the adapter should display only email ("E") or mobile ("M") contacts.
     * @param context The context calling the adapter.  Will be used to start an activity.
     */
    public PhoneEmailListAdapter(List<Contact> contacts, String showType, Context context) {
        mContext   = context;
        // The caller's list is kept by reference. Rows added, removed or typed into here change
        // that same list.
        mContacts  = contacts;
        mShowType  = showType;
    }

    ///region RecyclerView.Adapter Methods
    // This method creates a new ViewHolder object for each item in the RecyclerView.
    // This ViewHolder object represents each item in a custom layout
    @Override
    @NonNull
    public PhoneEmailListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here because RecyclerView attaches it itself.
        return new ViewHolder(PhoneEmailEditableRowCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false));
    }

    /**
     * This method binds data to the ViewHolder for each item in the RecyclerView.  It actually binds data from a
     * specific list to an immutable visual view element in the row.
     *
     * A contact without a value is shown with an empty, editable text field.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mContacts != null && !mContacts.isEmpty()) {
            Contact contact = mContacts.get(position);
            if (contact != null) {
                String value = contact.getValue();
                // showType is matched case-insensitively and must be non-null. A value other than
                // "M" or "E" leaves the label and hint as the layout or a previous bind left them.
                if (mShowType.equalsIgnoreCase("M")) {
                    holder.binding.phoneEmailEditItemLabel.setText(mContext.getString(R.string.Mobile));
                    holder.binding.phoneEmailEditItemTextField.setHint(mContext.getString(R.string.MobileNumber));
                }
                else if (mShowType.equalsIgnoreCase("E")) {
                    holder.binding.phoneEmailEditItemLabel.setText(mContext.getString(R.string.Email));
                    holder.binding.phoneEmailEditItemTextField.setHint(mContext.getString(R.string.EmailAddress));
                }
                // A null value marks a row added by addItem and still unfilled. Any non-null
                // value, including "", is shown as read-only text with a verification label.
                if (value != null) {
                    holder.binding.phoneEmailEditItemTextField.setVisibility(View.GONE);
                    holder.binding.phoneEmailEditItemTextView.setVisibility(View.VISIBLE);
                    holder.binding.phoneEmailEditVerifyLabel.getRoot().setVisibility(View.VISIBLE);

                    holder.binding.phoneEmailEditItemTextView.setText(value);
                    holder.binding.phoneEmailEditItemTextView.setTag(contact);
                    holder.binding.phoneEmailEditItemVerifyImage.setTag(contact);

                    // The label background must be a GradientDrawable, because this cast sits
                    // outside the try. It is reset to red on every bind so a recycled row that was
                    // green does not stay green.
                    GradientDrawable verificationLabelGradient = (GradientDrawable) holder.binding.phoneEmailEditVerifyLabel.getRoot().getBackground();
                    verificationLabelGradient.setColor(ContextCompat.getColor(mContext, R.color.warningTextRed));
                    holder.binding.phoneEmailEditVerifyLabel.getRoot().setTextColor(ContextCompat.getColor(mContext, R.color.textWhite));
                    // Holders are recycled, so listeners and colours left over from an earlier
                    // unverified row are cleared here. Only an unverified saved contact gets them
                    // back, in the else branch below.
                    holder.binding.phoneEmailEditVerifyLabel.getRoot().setOnClickListener(null);
                    holder.binding.phoneEmailEditItemLabel.setOnClickListener(null);
                    holder.binding.phoneEmailEditItemVerifyImage.setOnClickListener(null);
                    holder.binding.phoneEmailEditItemTextView.setOnClickListener(null);
                    holder.binding.phoneEmailSwipeLabel.setOnClickListener(null);
                    try {
                        // An id of 0 is treated as not yet saved. Such a row shows the save prompt
                        // and gets no verification listeners.
                        if (contact.getId() == 0) {
                            holder.binding.phoneEmailEditItemVerifyImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_exclamation_20x20));
                            holder.binding.phoneEmailEditVerifyLabel.getRoot().setText(mContext.getResources().getString(R.string.PleaseSaveProfileToSaveThisContact));
                        } else {
                            if (contact.isVerified()) {
                                holder.binding.phoneEmailEditItemVerifyImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_tick_20x20));
                                holder.binding.phoneEmailEditVerifyLabel.getRoot().setText(mContext.getResources().getString(R.string.VerifiedContact));
                                verificationLabelGradient = (GradientDrawable) holder.binding.phoneEmailEditVerifyLabel.getRoot().getBackground();
                                verificationLabelGradient.setColor(ContextCompat.getColor(mContext, R.color.str8Green));
                                holder.binding.phoneEmailEditVerifyLabel.getRoot().setTextColor(ContextCompat.getColor(mContext, R.color.textWhite));
                            }
                            else {
                                holder.binding.phoneEmailEditItemVerifyImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_exclamation_20x20));
                                holder.binding.phoneEmailEditVerifyLabel.getRoot().setText(mContext.getResources().getString(R.string.PleaseVerifyThisContact));
                                holder.binding.phoneEmailEditVerifyLabel.getRoot().setOnClickListener(holder);
                                holder.binding.phoneEmailEditItemLabel.setOnClickListener(holder);
                                holder.binding.phoneEmailEditItemVerifyImage.setOnClickListener(holder);
                                holder.binding.phoneEmailEditItemTextView.setOnClickListener(holder);
                                holder.binding.phoneEmailSwipeLabel.setOnClickListener(holder);
                            }
                        }
                    } catch (Exception exception) {
                        holder.binding.phoneEmailEditItemVerifyImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_exclamation_20x20));
                        holder.binding.phoneEmailEditVerifyLabel.getRoot().setText(mContext.getResources().getString(R.string.PleaseSaveProfileToSaveThisContact));
                    }
                } else {
                    holder.binding.phoneEmailEditItemVerifyImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_plus_greencircle_20x20));
                    holder.binding.phoneEmailEditVerifyLabel.getRoot().setVisibility(View.GONE);
                    holder.binding.phoneEmailEditItemTextField.setVisibility(View.VISIBLE);
                    holder.binding.phoneEmailEditItemTextView.setVisibility(View.GONE);

                    if (mShowType.equalsIgnoreCase("M")) {
                        holder.binding.phoneEmailEditItemTextField.setInputType(InputType.TYPE_CLASS_PHONE);
                    } else if (mShowType.equalsIgnoreCase("E")) {
                        holder.binding.phoneEmailEditItemTextField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    }

                    holder.binding.phoneEmailEditItemTextField.setEnabled(true);
                    // Each row bound with an empty field requests focus, so the last such row
                    // bound ends up focused.
                    holder.binding.phoneEmailEditItemTextField.requestFocus();
                }
            }
        }
    }
    ///endregion

    /**
     * Gives the count of how many objects are in the list.
     *
     * @return The number of items in the list.
     */
    @Override
    public int getItemCount() {
        return mContacts == null ? 0 : mContacts.size();
    }

    /**
     * Gets the contacts currently being displayed by this adapter.
     *
     * @return A copy of the contacts currently being displayed.
     */
    public List<Contact> getContacts() {
        // A copy is returned so callers cannot change the adapter's list. This requires the list
        // to be non-null, unlike getItemCount, which treats null as empty.
        return new ArrayList<>(mContacts);
    }

    /**
     * Replaces the list of displayed contacts with the given one.
     *
     * @param contacts List containing the new contacts.
     */
    public void updateContacts(List<Contact> contacts) {
        // The new list is shared with the caller, not copied. A full refresh follows because rows
        // cannot be matched between the old and new lists.
        mContacts  = contacts;
        notifyDataSetChanged();
    }

    /**
     * Implements the RecyclerView.ViewHolder interface.  This keeps track of the views, so they can be reused
     * in the list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //region Member Variables
        private final PhoneEmailEditableRowCardBinding binding;
        //endregion

        ViewHolder(PhoneEmailEditableRowCardBinding phoneEmailEditableRowCardBinding) {
            super(phoneEmailEditableRowCardBinding.getRoot());

            this.binding = phoneEmailEditableRowCardBinding;

            // Set the show mode when the contact card layout is revealed, and add the drag view.
            this.binding.PhoneEmailEditSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            // Dragging from the right edge reveals the bottom wrapper, which holds the delete
            // button.
            this.binding.PhoneEmailEditSwipeLayout.addDrag(SwipeLayout.DragEdge.Right, this.binding.phoneEmailEditItemBottomWrapper);

            // Attach the listener to the delete button.  This will delete the contact from the list.
            this.binding.phoneEmailEditItemDeleteButton.setOnClickListener(this);

            // Also attach the listener to the entire card.
            itemView.setOnClickListener(this);

            // Keep the contact's value in sync with the text typed into the field.
            this.binding.phoneEmailEditItemTextField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The watcher is added once per holder, in the constructor, so watchers never
                    // stack. The position is looked up at each change, so typing always writes to
                    // whichever contact the holder shows now.
                    int position = getAdapterPosition();
                    Contact contact = mContacts.get(position);
                    if (null == contact) {
                        return;
                    }
                    // This makes the value non-null even when the field is cleared to "". After
                    // the next bind the row shows as fixed text instead of an editable field.
                    contact.setValue(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {}
            });
        }

        //region Event Processing
        /**
         * Processes the event when the delete item button is tapped, or when a part of an unverified contact is tapped.
         * When the contact item delete button is tapped, that contact item is removed from the list of items.
         * When the contact is tapped, it initiates another activity that is used to verify the contact.
         *
         * @param viewSelected The view that was tapped (can be the delete button or contact).
         */
        @Override
        public void onClick(View viewSelected) {
            if (viewSelected.equals(binding.phoneEmailEditItemDeleteButton)) {
                Contact contact = mContacts.get(getAdapterPosition());
                // If the check fails the contact is kept, and an alert explains that at least one
                // email is needed. The cast requires the adapter's context to be a
                // FragmentActivity.
                if (false == Str8SetsUtils.canDeleteContact(mContacts, contact)) {
                    UserInterfaceUtils.displayAlertDialogOkayOnly(
                            mContext.getString(R.string.CannotDelete),
                            mContext.getString(R.string.NeedAtLeastOneEmail),
                            (FragmentActivity) mContext);
                    return;
                }

                removeItem(getAdapterPosition());
            } else if (viewSelected.equals(binding.phoneEmailEditItemVerifyImage) ||
                       viewSelected.equals(binding.phoneEmailEditItemLabel) ||
                       viewSelected.equals(binding.phoneEmailEditVerifyLabel.getRoot()) ||
                       viewSelected.equals(binding.phoneEmailEditItemTextView) ||
                       viewSelected.equals(binding.phoneEmailSwipeLabel)) {
                int position = getAdapterPosition();
                try {
                    Intent intent = new Intent(mContext, VerificationCodeActivity.class);
                    // The hosting activity receives the result with request code 1. A context that
                    // is not an Activity, or a bad position, ends in the catch below and is only
                    // logged.
                    intent.putExtra("ContactValue", mContacts.get(position).getValue());
                    intent.putExtra("ContactId", mContacts.get(position).getId());
                    intent.putExtra("PositionId", getAdapterPosition());
                    ((Activity) mContext).startActivityForResult(intent, 1);
                } catch (Exception exception) {
                    Log.e("Str8_Contact", "Exception after user tapped verification icon on contact card");
                }
            }
        }
        //endregion

        /**
         * Removes the item from the list.
         *
         * @param position The position to remove.
         */
        void removeItem(int position){
            // The list is changed before notifyItemRemoved so the count RecyclerView reads
            // afterwards already matches.
            mContacts.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Adds a new item to the list.
     *
     * @param position The position in the list to add (typically a placeholder for a new contact).
     */
    public void addItem(int position) {
        // The new contact is always appended, whatever position is passed. The caller must pass
        // the size before the call, for example 3 when the list holds 3 contacts, or the insert
        // notification names the wrong row.
        Contact contact = new Contact();
        contact.setType(mShowType);
        contact.setVerified(false);
        // The value stays null, so onBindViewHolder shows this row as an empty editable field.
        mContacts.add(contact);
        notifyItemInserted(position);
    }
}
