/*
 * Holds one selectable option as a dictCode/dictLabel pair plus a checked flag.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class OrderRefundEntity implements Serializable {
    private String dictCode;
    private String dictLabel;
    /**
     * Starts false. setDictCode and setDictLabel do not reset it, so a reused object keeps its
     * selection until setChecked(false) is called.
     */
    private boolean checked;

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
