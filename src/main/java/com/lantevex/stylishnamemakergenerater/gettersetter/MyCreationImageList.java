/*
 * Holds the file path of one saved image, which ImageAdapter decodes.
 */
package com.lantevex.stylishnamemakergenerater.gettersetter;

public class MyCreationImageList {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
