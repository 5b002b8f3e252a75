/*
 * Shows one ad. It reads an id from the launching intent, asks the REST API for items matching "id
 * eq <id>", and fills the name, description, price and call button from the first result. Photos
 * go into a ViewPager whose pages are AdShowFragment instances built from each photo's full URL,
 * and a page indicator follows the selected page. The call button opens the dialer with the ad's
 * phone number. The shared data field is set only on a successful response, and the pager adapter
 * and the button read it.
 */
package com.go.port;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.go.port.fragments.AdShowFragment;
import com.go.port.model.addItem.Main;
import com.rd.PageIndicatorView;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsShowActivity extends ActivityBack {
    static final String TAG = "myLogs";
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.btCall)
    Button btCall;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    /**
     * Null until a successful response arrives. The pager adapter is created and the call button
     * is made visible only after this is set.
     */
    private Main data;

    @Override
    public int layout() {
        return R.layout.activity_ads_show;
    }

    @OnClick(R.id.btCall)
    void call() {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + data.getPhone()));
        startActivity(callIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected, position = " + position);
                // Keeps the indicator dot in step with the page the user swipes to.
                pageIndicatorView.setSelection(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A missing extra gives 0, which is still sent as the filter "id eq 0".
        long id = getIntent().getLongExtra("id", 0);
        // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale: id 42 gives
        // "id eq 42".
        String filter = String.format(Locale.ENGLISH, "id eq %d", id);
        RestClient.getRestApi()
                .getItems(filter, null, 0, 1)
                .enqueue(new Callback<com.go.port.model.getItem.Main>() {
                    @Override
                    public void onResponse(Call<com.go.port.model.getItem.Main> call, Response<com.go.port.model.getItem.Main> response) {
                        // A failed or empty response leaves the progress view shown and the button
                        // hidden. onFailure hides the progress and shows an error.
                        if (response.isSuccessful() && response.body() != null && response.body().getValue() != null && response.body().getValue().size() > 0) {
                            data = response.body().getValue().get(0);
                            progress.setVisibility(View.GONE);
                            // The adapter is created only after data is set, because getCount and
                            // getItem read data.
                            MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());

                            viewPager.setAdapter(adapter);
                            tvName.setText(data.getName());
                            tvDescription.setText(data.getDescription());
                            UtilsBinding.formatPriceLeftLabel(tvPrice, data.getPrice());
                            btCall.setText(String.format("%s: %s", getString(R.string.call), data.getPhone()));
                            btCall.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<com.go.port.model.getItem.Main> call, Throwable t) {
                        progress.setVisibility(View.GONE);
                        Toast.makeText(AdsShowActivity.this, getString(R.string.error_request), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * One page per photo in data. Each page is built from that photo's full file URL.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return AdShowFragment.newInstance(data.getPhotos().get(position).getFile().getFullUrl());
        }

        @Override
        public int getCount() {
            return data.getPhotos().size();
        }
    }
}
