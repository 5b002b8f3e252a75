/*
 * Lists the rates for one category with paged, searchable loading, then opens the ad form for the
 * rate the user taps. The base fragment drives the EndlessLoad: it calls call() with skip, limit
 * and query, passes each response to addData, which appends to mItems and returns the count, and
 * then runs afterLoad. A tap builds arguments holding the rate id and the category id and name,
 * and posts an AddFragment event carrying a new FragmentCreate.
 */
package com.go.port;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.go.port.EventBusManager.AddFragment;
import com.go.port.adapter.AdapterRates;
import com.go.port.fragments.FragmentSearchEndlessLoadBack;
import com.go.port.loadData.EndlessLoad;
import com.go.port.model.rate.Main;
import com.go.port.model.rate.Value;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class FragmentRates extends FragmentSearchEndlessLoadBack implements AdapterRates.OnItemClickListener
{
    private ArrayList<Value> mItems = new ArrayList<>();
    /**
     * The adapter shares mItems, so items that addData appends appear once the loader notifies the
     * adapter.
     */
    private AdapterRates adapter = new AdapterRates(mItems, this);
    private long catId;
    private String catName;

    public static FragmentRates newInstance(Bundle param)
    {
        FragmentRates f = new FragmentRates();
        f.setArguments(param);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments catId keeps 0 and catName stays null, and these values are passed on
        // to FragmentCreate unchanged.
        if (getArguments() != null)
        {
            catId = getArguments().getLong("id");
            catName = getArguments().getString("name");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Needs the layout manager that the base sets up before this call to choose the divider
        // orientation.
        addDecoration(new DividerItemDecoration(getContext(), mLayoutManager.getOrientation()));
    }

    @Override
    public int layout()
    {
        return R.layout.fragment_cats;
    }

    @Override
    public int menu()
    {
        return R.menu.search;
    }

    @Override
    public int Title()
    {
        return R.string.add;
    }

    @Override
    public void onItemClick(Value value)
    {
        Bundle bundle = new Bundle();
        bundle.putLong("rate_id", value.getId());
        bundle.putLong("id", catId);
        bundle.putString("name", catName);
        FragmentCreate f = FragmentCreate.newInstance(bundle);
        // The fragment is not shown directly; whatever subscribes to AddFragment displays it.
        EventBus.getDefault().post(new AddFragment(f));
    }

    EndlessLoad endlessLoad = new EndlessLoad()
    {
        @Override
        public Call call(int skip, int limit, String query)
        {
            // single quotes are doubled so the search text stays inside the filter's string literal
            if (query != null)
                query = String.format("contains(toLower(Name), '%s')", query.replace("'", "''"));
            return RestClient.getRestApi().getRates(query, skip, limit);
        }

        @Override
        public ArrayList<?> mItems()
        {
            return mItems;
        }

        @Override
        public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter()
        {
            return adapter;
        }

        @Override
        public int addData(Object obj)
        {
            Main result = (Main) obj;
            mItems.addAll(result.getValue());
            // The returned count is the size of this page, which the base loader can use to decide
            // whether more pages remain.
            return result.getValue().size();
        }

        @Override
        public void afterLoad()
        {
            hideLoad();
        }

        @Override
        public boolean hasRefresh()
        {
            // Enables refresh for this list and keeps normal top-to-bottom order.
            return true;
        }

        @Override
        public boolean reverseLayout()
        {
            return false;
        }
    };

    @Override
    public EndlessLoad endlessLoad()
    {
        return endlessLoad;
    }
}
