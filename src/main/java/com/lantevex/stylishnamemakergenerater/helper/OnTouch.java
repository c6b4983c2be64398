/*
 * Single no-argument callback that implementers define to run their own border removal.
 */
package com.lantevex.stylishnamemakergenerater.helper;

public interface OnTouch {

    public void removeBorder();
}
