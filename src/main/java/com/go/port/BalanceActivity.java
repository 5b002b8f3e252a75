/*
 * Balance screen built on three flows that share the mItems list and its adapter. getBalance
 * writes the server's balance into tvBalance. The EndlessLoad instance fetches history pages by
 * skip and take and appends them to mItems. The sum field opens a PayBalanceAddBottomSheetDialog.
 * onCreate must call getBalance after tvBalance is found, and initRecycler before any page load,
 * because initRecycler replaces mItems and adapter and EndlessLoad reads those fields on every
 * call.
 */
package com.go.port;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.go.port.adapter.BalanceAdapter;
import com.go.port.auth.AuthUtils;
import com.go.port.bottomsheet.PayBalanceAddBottomSheetDialog;
import com.go.port.loadData.EndlessLoad;
import com.go.port.model.balance.AddBalance;
import com.go.port.model.balance.Main;
import com.go.port.model.balance.Value;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the current balance, a top-up by the typed sum and a paged history. Pull-to-refresh and a
 * new intent both reload the balance and restart the list from offset 0.
 */
public class BalanceActivity extends ActivityBack implements BalanceAdapter.OnItemClickListener {
    private TextView tvBalance;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Assigned by BalanceActivity_MembersInjector, which writes the field directly, so it cannot
     * be private.
     */
    @Inject
    AuthUtils authUtils;

    /**
     * Initial list and adapter; initRecycler replaces both with new instances, and only those
     * reach the RecyclerView.
     */
    private ArrayList<Value> mItems = new ArrayList<>();
    private BalanceAdapter adapter = new BalanceAdapter(mItems, this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, which must already have set the content view for these
        // lookups to find anything.
        tvBalance = findViewById(R.id.tvBalance);
        getBalance();
        initRecycler();
        initAdd();
    }

    /**
     * The typed sum (0 when empty) goes to the top-up sheet as "total".
     */
    private void initAdd() {
        final EditText etSum = findViewById(R.id.etSum);
        etSum.setFilters(new InputFilter[]{new DecimalUtilsFilter(15, 2)});
        findViewById(R.id.btAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // An empty field gives 0; otherwise the text is parsed, e.g. "150.75" becomes
                // 150.75.
                bundle.putDouble("total", etSum.length() == 0 ? 0 : Double.parseDouble(etSum.getText().toString()));
                PayBalanceAddBottomSheetDialog dialog = new PayBalanceAddBottomSheetDialog();
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "add_balance");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen repeats the AuthUtils check.
        authUtils.check(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getBalance();
        // Clearing and notifying before requesting offset 0 keeps old rows from mixing with the
        // fresh first page.
        mItems.clear();
        adapter.notifyDataSetChanged();
        endlessLoad.getData(0);
    }

    /**
     * Paging callbacks for the history list. The getters read the current mItems and adapter
     * fields, so they follow the replacement made in initRecycler.
     */
    private EndlessLoad endlessLoad = new EndlessLoad() {
        @Override
        public Call call(int skip, int take, String txt) {
            // skip is the number of rows already held and take is chosen by EndlessLoad; e.g.
            // after 20 rows the next call asks for skip 20.
            return RestClient.getRestApi().getBalanceHistory(skip, take);
        }

        @Override
        public ArrayList<?> mItems() {
            return mItems;
        }

        @Override
        public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter() {
            return adapter;
        }

        @Override
        public int addData(Object object) {
            Main data = (Main) object;
            // Appends the page's values and returns how many were added, which is 0 for an empty
            // page.
            mItems.addAll(data.getValue());
            return data.getValue().size();
        }

        @Override
        public void afterLoad() {
            // Stops the pull-to-refresh spinner after each load, once the layout has been bound.
            if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public boolean hasRefresh() {
            return true;
        }

        @Override
        public boolean reverseLayout() {
            return false;
        }
    };

    private void initRecycler() {
        swipeRefreshLayout = findViewById(R.id.swipe_view);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as onNewIntent, but here the list restarts first and the balance is
                // fetched afterwards.
                mItems.clear();
                adapter.notifyDataSetChanged();
                endlessLoad.getData(0);
                getBalance();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.blue);
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Skips while a page is in flight, so the same offset is not requested twice.
                if (endlessLoad.isLoading) return;
                endlessLoad.getData(mItems.size());
            }
        });
        mItems = new ArrayList<>();
        adapter = new BalanceAdapter(mItems, this);
        recyclerView.setAdapter(adapter);
        endlessLoad.getData(0);
    }

    private void getBalance() {
        RestClient.getRestApi().getBalance().enqueue(new retrofit2.Callback<AddBalance>() {
            @Override
            public void onResponse(Call<AddBalance> call, Response<AddBalance> response) {
                if (response.isSuccessful()) {
                    // Only a successful response updates the text, with the balance filled into
                    // the balance_profile format string; a failure leaves the previous text in
                    // place.
                    tvBalance.setText(String.format(getString(R.string.balance_profile), response.body().getBalance()));
                }
            }

            @Override
            public void onFailure(Call<AddBalance> call, Throwable t) {

            }
        });
    }

    @Override
    public int layout() {
        return R.layout.activity_balance;
    }

    @Override
    public void onItemClick(Value value) {

    }
}
