/*
 * Shows one image: newInstance stores the address in the arguments, and onCreateView binds the
 * ImageView and hands that address to Glide. Because the address lives in the arguments, a
 * fragment recreated by the system loads the same picture.
 */
package com.go.port.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.go.port.GlideApp;
import com.go.port.R;
import com.go.port.Utils;

/**
 * One photo of an ad, a page of AdsShowActivity's pager.
 */
public class AdShowFragment extends Fragment {

    @BindView(R.id.img)
    ImageView imageView;

    public static AdShowFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(Utils.URL, url);
        AdShowFragment fragment = new AdShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_show, container, false);
        ButterKnife.bind(this, view);
        // GlideApp.with(this) ties the load to this fragment's lifecycle, so the request stops
        // when the fragment is destroyed.
        GlideApp.with(this).load(getArguments().getString(Utils.URL)).into(imageView);
        return view;
    }
}
