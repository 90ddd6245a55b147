/*
 * Stand-in for android.viewbinding.ViewBinding from the data binding runtime's viewbinding
 * artifact, which no registry serves. ViewDataBinding implements it.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
