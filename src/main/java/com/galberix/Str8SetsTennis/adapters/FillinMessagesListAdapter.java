package com.galberix.Str8SetsTennis.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.databinding.FillinMyRequestRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.FillinPeopleRequestingRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.model.Fillin;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.FillinApi;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class FillinMessagesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_MY_REQUEST = 0;
    private static final int VIEW_TYPE_PEOPLE_REQUESTING = 1;

    class ViewHolderMyRequest extends RecyclerView.ViewHolder {
        private final FillinMyRequestRowCardBinding binding;

        ViewHolderMyRequest(FillinMyRequestRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.fillinMyRequestsDisclosureLayout.setOnClickListener(view -> showMenu());
            binding.fillinMyRequestsDisclosureIcon.setOnClickListener(view -> showMenu());
        }

        void showMenu() {
            final int position = getAdapterPosition();
            PopupMenu popup = new PopupMenu(mActivity, binding.fillinMyRequestsDisclosureIcon);
            popup.getMenu().add(mActivity.getString(R.string.WithdrawFillinRequest));
            popup.setOnMenuItemClickListener(item -> {
                confirmWithdraw(position);
                return true;
            });
            popup.show();
        }
    }

    class ViewHolderPeopleRequesting extends RecyclerView.ViewHolder {
        private final FillinPeopleRequestingRowCardBinding binding;

        ViewHolderPeopleRequesting(FillinPeopleRequestingRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.fillinPeopleRequestingButtonAccept.setOnClickListener(view -> acceptFillin(getAdapterPosition()));
            binding.fillinPeopleRequestingButtonDecline.setOnClickListener(view -> rejectFillin(getAdapterPosition()));
        }
    }

    private final FragmentActivity mActivity;
    private List<Fillin> mFillins;

    public FillinMessagesListAdapter(List<Fillin> fillins, FragmentActivity activity) {
        mFillins = fillins;
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        Fillin fillin = mFillins.get(position);
        boolean isMine = fillin.getPlayer() != null && fillin.getPlayer().getId() == User.getAppPlayer().getId();
        return isMine ? VIEW_TYPE_MY_REQUEST : VIEW_TYPE_PEOPLE_REQUESTING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_MY_REQUEST) {
            return new ViewHolderMyRequest(FillinMyRequestRowCardBinding.inflate(inflater, parent, false));
        }
        return new ViewHolderPeopleRequesting(FillinPeopleRequestingRowCardBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Fillin fillin = mFillins.get(position);
        boolean isFilled = fillin.getFilledPlayer() != null;

        if (holder instanceof ViewHolderMyRequest) {
            FillinMyRequestRowCardBinding binding = ((ViewHolderMyRequest) holder).binding;
            setFillinText(binding.fillinMyRequestsText, fillin);
            binding.fillinMyRequestsStatusLayout.setVisibility(isFilled ? View.VISIBLE : View.GONE);
            binding.fillinMyRequestsFilledByText.setText(isFilled
                    ? mActivity.getString(R.string.FilledBy) + " " + fillin.getFilledPlayer().getName()
                    : mActivity.getString(R.string.Pending));
        } else {
            FillinPeopleRequestingRowCardBinding binding = ((ViewHolderPeopleRequesting) holder).binding;
            setFillinText(binding.fillinPeopleRequestingText, fillin);
            int buttonsVisibility = isFilled ? View.GONE : View.VISIBLE;
            binding.fillinPeopleRequestingButtonAccept.setVisibility(buttonsVisibility);
            binding.fillinPeopleRequestingButtonDecline.setVisibility(buttonsVisibility);
        }
    }

    @Override
    public int getItemCount() {
        return mFillins == null ? 0 : mFillins.size();
    }

    public List<Fillin> getFillins() {
        return mFillins;
    }

    public void setFillins(List<Fillin> fillins) {
        mFillins = fillins;
    }

    private void setFillinText(TextView textView, Fillin fillin) {
        CharSequence text = fillin.getTextSpanned(mActivity);
        textView.setText(text != null ? text : fillin.getText());
    }

    private void confirmWithdraw(int position) {
        if (position < 0 || CustomAlertDialogFragment.customAlertDialogActive) {
            return;
        }
        CustomAlertDialogFragment.newInstance(mActivity.getString(R.string.PleaseConfirm),
                mActivity.getString(R.string.Alert_WithdrawFillinRequest), true, mActivity, new DialogResultCallback() {
                    @Override
                    public void clickedYesOrOk() {
                        withdrawFillin(position);
                    }

                    @Override
                    public void clickedNo() {
                    }
                }).show(mActivity.getSupportFragmentManager(), "ALERT");
    }

    private void withdrawFillin(int position) {
        Fillin fillin = mFillins.get(position);
        FillinApi.getAPI().deleteFillin(fillin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<Void>>() {
                    @Override public void onSubscribe(Disposable d) { }

                    @Override
                    public void onSuccess(Response<Void> response) {
                        if (response.isSuccessful()) {
                            removeFillin(fillin);
                            UserInterfaceUtils.showToast(mActivity.getString(R.string.FillinRequestWithdrawn));
                        } else {
                            UserInterfaceUtils.showToast(mActivity.getString(R.string.FillinRequestUpdateFailed));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UserInterfaceUtils.showToast(mActivity.getString(R.string.FillinRequestUpdateFailed));
                    }
                });
    }

    private void acceptFillin(int position) {
        if (position < 0) return;
        Fillin fillin = mFillins.get(position);
        FillinApi.getAPI().acceptFillin(User.getAppPlayer(), fillin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getAnswerObserver(fillin, R.string.FillinRequestAccepted));
    }

    private void rejectFillin(int position) {
        if (position < 0) return;
        Fillin fillin = mFillins.get(position);
        FillinApi.getAPI().rejectFillin(User.getAppPlayer(), fillin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getAnswerObserver(fillin, R.string.FillinRequestDeclined));
    }

    // an answered request leaves the list
    private SingleObserver<Fillin> getAnswerObserver(Fillin fillin, int successMessageId) {
        return new SingleObserver<Fillin>() {
            @Override public void onSubscribe(Disposable d) { }

            @Override
            public void onSuccess(Fillin answeredFillin) {
                removeFillin(fillin);
                UserInterfaceUtils.showToast(mActivity.getString(successMessageId));
            }

            @Override
            public void onError(Throwable e) {
                UserInterfaceUtils.showToast(mActivity.getString(R.string.FillinRequestUpdateFailed));
            }
        };
    }

    private void removeFillin(Fillin fillin) {
        int index = mFillins.indexOf(fillin);
        if (index >= 0) {
            mFillins.remove(index);
            notifyItemRemoved(index);
        }
    }
}
