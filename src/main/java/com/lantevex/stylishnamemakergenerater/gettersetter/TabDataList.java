/*
 * Holds a single int id and is Serializable, so instances can travel as Intent or Bundle extras.
 */
package com.lantevex.stylishnamemakergenerater.gettersetter;

import java.io.Serializable;

public class TabDataList implements Serializable {

    private int tab1_id;

    public int getTab1_id() {
        return tab1_id;
    }

    public void setTab1_id(int tab1_id) {
        this.tab1_id = tab1_id;
    }
}
