/*
 * Callback that receives a search query string through its single Done method.
 */
package com.go.port.callback;

public interface Search {

    void Done(String query);

}
