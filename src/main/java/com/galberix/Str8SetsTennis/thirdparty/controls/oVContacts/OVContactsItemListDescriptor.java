package com.galberix.Str8SetsTennis.thirdparty.controls.oVContacts;

/**
 * Class to contain descriptor of alphabet list item.
 * If item is header, it contains layout with initial letter
 * if its contact - it contains standard row with name.
 */
class OVContactsItemListDescriptor {
    private int itemType;

    private int headersBeforeIt;

    private int section;

    public OVContactsItemListDescriptor(int type, int headers, int sectionIndex) {
        itemType = type;
        headersBeforeIt = headers;
        section = sectionIndex;
    }

    public void setItemType(int newType) {
        itemType = newType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setHeadersBeforeIt(int headers) {
        headersBeforeIt = headers;
    }

    public int getHeadersBeforeIt() {
        return headersBeforeIt;
    }

    public void setSection(int newSection) {
        section = newSection;
    }

    public int getSection() {
        return section;
    }
}
