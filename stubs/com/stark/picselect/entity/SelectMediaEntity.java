// Stand-in for the maker's picture picker entity com.stark.picselect.entity.SelectMediaEntity (not
// served): one media file on the device, and whether it is picked.
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private final String path;
    private boolean checked;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
