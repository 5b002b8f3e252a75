/*
 * Shows a searchable, endlessly loaded list of categories from the REST API. Tapping a category
 * opens FragmentRates for it by posting an AddFragment event on the default EventBus. The
 * endlessLoad object, returned from endlessLoad() to the base class, supplies each page's call,
 * appends responses to mItems and hides the loading view afterwards. mItems is the same list the
 * adapter displays. Dagger injects authUtils through FragmentCats_MembersInjector, and the
 * fragment checks it on every resume.
 */
package com.go.port;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.go.port.EventBusManager.AddFragment;
import com.go.port.adapter.AdapterCats;
import com.go.port.auth.AuthUtils;
import com.go.port.fragments.FragmentSearchEndlessLoadBack;
import com.go.port.loadData.EndlessLoad;
import com.go.port.model.category.Main;
import com.go.port.model.category.Value;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

@Authorized
public class FragmentCats extends FragmentSearchEndlessLoadBack implements AdapterCats.OnItemClickListener {
    @Inject
    AuthUtils authUtils;
    private ArrayList<Value> mItems = new ArrayList<>();

    /**
     * The adapter is built over the mItems instance itself, so appending in addData is what it
     * displays; replacing the list with a new one would detach it.
     */
    private AdapterCats adapter = new AdapterCats(mItems, this);
    private long rateId;

    public static FragmentCats newInstance(Bundle b) {
        FragmentCats f = new FragmentCats();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        // getArguments() must be non-null. newInstance always sets arguments, and a missing
        // "rate_id" key yields 0.
        rateId = b.getLong("rate_id", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The auth check runs on each resume, not only on creation, so returning to the fragment
        // re-checks it.
        authUtils.check(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mLayoutManager comes from the base class, and the divider follows its orientation.
        addDecoration(new DividerItemDecoration(getContext(), mLayoutManager.getOrientation()));

    }

    @Override
    public EndlessLoad endlessLoad() {
        return endlessLoad;
    }

    @Override
    public int Title() {
        return R.string.add;
    }

    EndlessLoad endlessLoad = new EndlessLoad() {
        @Override
        public Call call(int startIndex, int count, String searchValue) {
            // A null search value leaves the filter null, so the whole category list is requested.
            String query = null;
            if (searchValue != null)
                // quotes are doubled so the search text stays inside the filter literal
                query = String.format("contains(toLower(Name), '%s')", searchValue.replace("'", "''"));
            return RestClient.getRestApi().getCategories(query, startIndex, count);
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
        public int addData(Object rsp) {
            Main response = (Main) rsp;
            mItems.addAll(response.getValue());
            // Returns how many items this page added, taken from the same response list that was
            // appended.
            return response.getValue().size();
        }

        @Override
        public void afterLoad() {
            hideLoad();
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

    @Override
    public int menu() {
        return R.menu.search;
    }

    @Override
    public int layout() {
        return R.layout.fragment_cats;
    }

    @Override
    public void onItemClick(Value item) {
        Bundle b = new Bundle();
        // The category id and name travel to FragmentRates under the keys "id" and "name".
        b.putLong("id", item.getId());
        b.putString("name", item.getName());
        FragmentRates rates = FragmentRates.newInstance(b);
        EventBus.getDefault().post(new AddFragment(rates));
    }

}
