/*
 * Lets the user pick any resort as a favourite by typing into a search box over the full resort
 * list. onCreate loads every SkiResortOverview sorted by name into SearchResortListAdapter; each
 * query change calls setFilter, which keeps the indexes of matching resorts, and the empty view
 * shows when none match. A tap maps the row through the filter, adds that resort via DataService,
 * returns its id in the resort_id extra with RESULT_OK and finishes. Matching ignores case and
 * accents by decomposing text, dropping combining marks and lowercasing, with each normalised
 * string cached.
 */
package de.lanrivel.st.snowreport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.data.RealmString;
import de.lanrivel.st.snowreport.data.SkiResortOverview;
import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.widget.VerticalListDivider;

import io.realm.RealmResults;
import io.realm.Sort;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Lets the user search all resorts and add one as a favourite.
 */
public class SearchActivity extends BaseToolbarActivity implements RecyclerViewItemClickListener.OnItemClickListener {

    private RecyclerView.Adapter mResortListAdapter;
    SearchView mSearchView;
    RecyclerView mResortList;
    View mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mSearchView and mEmptyView are dereferenced here and in the listener, so both must be
        // bound once super.onCreate returns.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing more, since the list is already filtered on every text
                // change; returning true marks the event handled.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                int size = filterList(newText);
                mEmptyView.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
                return true;
            }
        });

        // The filtered list keeps this name order, since setFilter collects matching indexes in
        // ascending order.
        RealmResults<SkiResortOverview> resorts = mRealm.where(SkiResortOverview.class)
                .findAllSorted("name", Sort.ASCENDING);
        initListAdapter(resorts);
    }

    /**
     * Returns the adapter for the list of resorts.
     */
    protected RecyclerView.Adapter getListAdapter(List<SkiResortOverview> resorts) {
        // Subclasses may return another adapter, but filterList and onItemClick cast it to
        // SearchResortListAdapter, so a replacement must extend that class or those methods must
        // be overridden too.
        return new SearchResortListAdapter(this, resorts);
    }

    /**
     * Filters the list using the query in the search view.
     * @return the number of items in the list to show.
     */
    protected int filterList(String query) {
        return ((SearchResortListAdapter) mResortListAdapter).setFilter(query);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is the row in the possibly filtered list; getItem maps it back into the full
        // list.
        SkiResortOverview resort = ((SearchResortListAdapter) mResortListAdapter).getItem(position);
        String resortId = resort.getId();
        DataService.addFavourite(this, resortId);
        Intent intent = new Intent();
        intent.putExtra("resort_id", resortId);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initListAdapter(List<SkiResortOverview> resorts) {
        mResortListAdapter = getListAdapter(resorts);
        mResortList.setLayoutManager(new LinearLayoutManager(this));
        mResortList.addItemDecoration(new VerticalListDivider(this, R.dimen
                .list_divider_height_small, R.color.light_grey));
        mResortList.addOnItemTouchListener(new RecyclerViewItemClickListener(this, this));
        mResortList.setAdapter(mResortListAdapter);
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "searchForResortScreen";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_resorts;
    }

    @Override
    protected boolean useRealm() {
        return true;
    }

    static class SearchResortListAdapter extends RecyclerView.Adapter<SearchResortListAdapter.ViewHolder> {
        private static final Pattern COMBINING_DIACRITICS = Pattern
                .compile("\\p{InCombiningDiacriticalMarks}+");
        private final List<SkiResortOverview> mData;
        private final String mLanguageCode;
        /**
         * Cache from raw to normalised text; entries are never removed, so every distinct name,
         * region and trimmed query stays in it for the adapter's life.
         */
        private final Map<String, String> mNormalisedStrings;
        /**
         * Indexes into mData of the rows shown, in ascending order; null means no filter, so every
         * resort is shown.
         */
        private int[] mPositionsToShow;

        SearchResortListAdapter(Context context, List<SkiResortOverview> data) {
            this.mData = data;
            // save normalised strings into a HashMap so that each text value only has to be
            // normalised once.
            this.mNormalisedStrings = new HashMap<>(data.size() * 4);
            mLanguageCode = context.getString(R.string.lang_code);
            // getItemId derives ids from the resort id's hash, so an id follows its resort rather
            // than its row when the filter changes.
            setHasStableIds(true);
        }

        int setFilter(String query) {
            // A null, empty or whitespace-only query clears the filter and reports the full size,
            // so the empty view stays hidden unless there are no resorts at all.
            if (TextUtils.isEmpty(query) || query.trim().isEmpty()) {
                mPositionsToShow = null;
                notifyDataSetChanged();
                return mData.size();
            }
            query = normalise(query.trim());
            // Sized for the case where every resort matches, then trimmed to pos entries below.
            int[] matches = new int[mData.size()];
            int pos = 0;
            for (int i = 0, z = mData.size(); i < z; i++) {
                SkiResortOverview resort = mData.get(i);
                // The label lets break outer leave the whole if-else at the first matching
                // alternative name, so each resort is recorded at most once, checked by name, then
                // region, then alternatives. For example, the query " Zürs " becomes "zurs" and
                // matches a resort named "Zürs am Arlberg", normalised to "zurs am arlberg".
                outer:
                if (normalise(resort.getName()).contains(query)) {
                    matches[pos++] = i;
                } else if (normalise(getRegionName(resort)).contains(query)) {
                    matches[pos++] = i;
                } else {
                    for (RealmString alternativeName : resort.getAlternativeNames()) {
                        if (normalise(alternativeName.getValue()).contains(query)) {
                            matches[pos++] = i;
                            break outer;
                        }
                    }
                }
            }
            mPositionsToShow = new int[pos];
            System.arraycopy(matches, 0, mPositionsToShow, 0, pos);
            notifyDataSetChanged();
            return mPositionsToShow.length;
        }

        private String getRegionName(SkiResortOverview resort) {
            // Picks the region name through Util.getLocalizedName using the app's lang_code string
            // resource.
            return Util.getLocalizedName(mLanguageCode, resort.getRegionNames());
        }

        private String normalise(String input) {
            // Null becomes empty, which no trimmed non-empty query is contained in, so a missing
            // name or region never matches.
            if (input == null) {
                return "";
            }
            String normalised = mNormalisedStrings.get(input);
            if (normalised == null) {
                // NFD splits an accented letter into its base letter and combining marks, the
                // pattern removes the marks, and Locale.ROOT keeps lowercasing independent of the
                // device locale, so "É" ends up as "e".
                normalised = COMBINING_DIACRITICS.matcher(Normalizer.normalize
                        (input, Normalizer.Form.NFD))
                        .replaceAll("").toLowerCase(Locale.ROOT);
                mNormalisedStrings.put(input, normalised);
            }
            return normalised;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ViewHolder(inflater.inflate(R.layout.list_item_search, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            SkiResortOverview resort = getItem(position);
            holder.mResortNameLabel.setText(String.format("%s.", resort.getName()));
            holder.mRegionNameLabel.setText(getRegionName(resort));
        }

        private SkiResortOverview getItem(int position) {
            // if we show a filtered list, the position is the position in the mPositionsToShow
            // array, not in mData.
            int index = mPositionsToShow == null ? position : mPositionsToShow[position];
            return mData.get(index);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getId().hashCode();
        }

        @Override
        public int getItemCount() {
            // Must agree with getItem: the filtered length when a filter is set, otherwise the
            // full list size.
            return mPositionsToShow != null ? mPositionsToShow.length : mData.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView mResortNameLabel;
            TextView mRegionNameLabel;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the name and region labels through this holder's view injector.
                ButterKnife.inject(this, itemView);
            }
        }
    }
}
