/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): the row type of a
 * BaseSectionQuickAdapter. A row is a section head (isHeader, with its header text) or a data row;
 * t may carry the data of a data row.
 */
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
