/*
 * Base for the app's screens. Each subclass supplies a layout id and a title resource. The view is
 * inflated and bound with ButterKnife. Once the activity exists, the optional toolbar gets its
 * title. It also gets a back arrow that calls the activity's onBackPressed, but only when the
 * activity's fragment manager holds more than one counted fragment.
 */
package com.go.port.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.go.port.AuthActivity;
import com.go.port.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.util.List;

@SuppressWarnings({"WeakerAccess"})
public abstract class FragmentBase extends DaggerAppCompatDialogFragment {

    // Null for layouts without a toolbar; every use of toolbar checks for this.
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public abstract int layout();

    public abstract int Title();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int length = 0;
        if (toolbar != null && getActivity() != null) {

            List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
            length = fragments.size();
            // Only the first entry is checked for Glide's request-manager fragment, and that entry
            // is then left out of the count. For example, [Glide, list, details] gives 2 and shows
            // the arrow, while [Glide, list] gives 1 and shows no arrow.
            if (fragments.get(0) instanceof SupportRequestManagerFragment) {
                length--;
            }

            if (length > 1) {
                toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                    }
                });
            }
        }
        // A title id of zero or less clears the title.
        if (Title() > 0)
            setTitle(Title());
        else setTitle("");
    }

    @SuppressWarnings("SameParameterValue")
    private void auth() {
        Intent intent = new Intent(getContext(), AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        super.startActivity(intent);
    }

    public void setTitle(String name) {
        if (toolbar != null)
            toolbar.setTitle(name);
    }
    public void setTitle(int name) {
        if (toolbar != null)
            toolbar.setTitle(name);
    }

}
