package com.go.port.model;

import android.databinding.BaseObservable;
import android.net.Uri;

import java.io.Serializable;

/**
 * A photo slot of a new ad. The uri is kept as a string, because Uri is not Serializable and the
 * list travels in an Intent. A change of the uri notifies the bound views.
 */
public class Photo extends BaseObservable implements Serializable {
    private int id;
    private String uri;

    public Photo(int id) {
        this.id = id;
    }

    public Photo(Uri uri) {
        setUri(uri);
    }

    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public void setUri(Uri uri) {
        this.uri = uri == null ? null : uri.toString();
        notifyChange();
    }
}
