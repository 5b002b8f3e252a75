// Stand-in for the ViewBinding interface of the Android view-binding library (not served by any
// registry here). The data-binding library's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
