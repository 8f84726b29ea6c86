/*
 * Shows the user's favourite resorts as a list of detailed resort rows and reports taps to the
 * host activity. onAttach requires the host to be both a Callback and a RealmInstanceProvider, and
 * getFavourites uses that provider to read Favourite rows sorted by their order field and look up
 * the matching SkiResortOverview for each. The scroll position lives in the activity's private
 * preferences under KEY_LIST_POSITION: onPause writes the first fully visible item, scrollToResort
 * writes a resort's index, and onResume reloads the data and then scrolls to the stored index.
 */
package de.lanrivel.st.snowreport.ui;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.ActivityType;
import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.data.SkiResortOverview;
import de.lanrivel.st.snowreport.data.SkiResortOverviewHelpers;
import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.widget.GalleryView;
import de.lanrivel.st.snowreport.widget.VerticalListDivider;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of favourites.
 *
 * Activities that create an instance of this fragment must
 * implement {@link de.lanrivel.st.snowreport.ui.ResortListFragment.Callback} interface
 * to handle interaction events.
 *
 */
public class ResortListFragment extends BaseFragment implements
        RecyclerViewItemClickListener.OnItemClickListener {
    public interface Callback {
        /**
         * Will be called when a user taps a resort item in the Favourites list.
         * @param resortId The resort id.
         */
        void tappedResort(String resortId);
    }

    protected ResortListAdapter mResortListAdapter;
    private LinearLayoutManager mResortListLayoutManager;
    /**
     * Package-private so the view injector can assign it from R.id.list; it is null before
     * injection and again after reset.
     */
    RecyclerView mResortList;

    private Callback mCallback;
    private RealmInstanceProvider mRealmInstanceProvider;

    /**
     * Preference key shared by onPause, onResume and scrollToResort; a stored value of 0 or less
     * leaves the list at its top.
     */
    private static final String KEY_LIST_POSITION = "list_scroll_position";

    public ResortListFragment() {
        // Required empty public constructor
    }

    @Override
    protected void inOnCreateView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        // mResortList is dereferenced right after this call, so it must already be bound when this
        // method runs.
        super.inOnCreateView(rootView, container, savedInstanceState);
        mResortListAdapter = new ResortListAdapter();
        mResortListLayoutManager = new LinearLayoutManager(getContext());
        mResortList.setLayoutManager(mResortListLayoutManager);
        mResortList.addItemDecoration(new VerticalListDivider(getContext(), R.dimen.list_divider_height));
        mResortList.addOnItemTouchListener(new RecyclerViewItemClickListener(getContext(), this));
        mResortList.setAdapter(mResortListAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts share one try, so a context that is a Callback but not a
        // RealmInstanceProvider leaves mCallback set when the rethrown exception names both
        // interfaces.
        try {
            mCallback = (Callback) context;
            mRealmInstanceProvider = (RealmInstanceProvider) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement ResortListFragment.Callback and RealmInstanceProvider");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is refilled before scrolling so the stored position refers to the current
        // favourites.
        updateResortData();
        int listPosition = getActivity().getPreferences(Context.MODE_PRIVATE).getInt
                (KEY_LIST_POSITION, 0);
        // Zero needs no scroll, and the -1 that LinearLayoutManager reports when no item is
        // completely visible, or that scrollToResort stores for an empty list, is skipped here.
        if (listPosition > 0) {
            mResortList.scrollToPosition(listPosition);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // save list position
        int position = mResortListLayoutManager.findFirstCompletelyVisibleItemPosition();
        // The saved value is the first completely visible item, or -1 when none is, so a partly
        // hidden top row is not the one restored; apply writes the preference asynchronously.
        getActivity().getPreferences(Context.MODE_PRIVATE).edit().putInt(KEY_LIST_POSITION,
                position).apply();
    }

    @Override
    public void onItemClick(View view, int itemPosition) {
        Context context = getContext();
        // getContext returns null once the fragment is detached, so a late tap neither adds a
        // favourite nor calls back.
        if (context == null) {
            return;
        }
        // The row view's tag must hold the resort id as a String; any other tag fails this cast.
        String resortId = (String) view.getTag();
        DataService.addFavourite(context, resortId);
        mCallback.tappedResort(resortId);
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "manageFavoriteScreen";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_resort_list;
    }

    public void scrollToResort(String resortId) {
        // find index of the resort & scroll there:
        List<SkiResortOverview> resorts = getFavourites();
        // Defaults to the last index when the id is not among the favourites: with three
        // favourites and an unknown id pos becomes 2, and with none it becomes -1.
        int pos = resorts.size()-1;
        for (int i=0, z=resorts.size(); i<z; i++) {
            SkiResortOverview resort = resorts.get(i);
            if (resort.getId().equals(resortId)) {
                pos=i;
                break;
            }
        }
        // Only the stored position changes; the list scrolls there on the next onResume, and
        // getActivity must be non-null, so the fragment has to be attached.
        getActivity().getPreferences(Context.MODE_PRIVATE).edit().putInt(KEY_LIST_POSITION, pos)
                .apply();
    }

    protected void updateResortData() {
        List<SkiResortOverview> resorts = getFavourites();
        mResortListAdapter.setResortList(resorts);
    }

    /**
     * Returns overviews in ascending order value, one entry per Favourite, so list indexes match
     * favourite order. findFirst gives null when no overview carries a favourite's id, and that
     * null is added as is.
     */
    private List<SkiResortOverview> getFavourites() {
        RealmResults<Favourite> favourites = mRealmInstanceProvider.getRealmInstance()
                .where(Favourite.class).findAllSorted("order");
        List<SkiResortOverview> resorts = new ArrayList<>(favourites.size());
        for (Favourite favourite : favourites) {
            SkiResortOverview resortOverview = mRealmInstanceProvider.getRealmInstance()
                    .where(SkiResortOverview.class)
                    .equalTo("id", favourite.getId())
                    .findFirst();
            resorts.add(resortOverview);
        }
        return resorts;
    }

    /**
     * Adds per-resort state to the shared adapter: the location and preferred activity passed to
     * the binder, and the last selected gallery page of each resort.
     */
    static class ResortListAdapter extends AbstractResortListAdapter<ResortListAdapter.ViewHolder> {

        private Location mLocation;
        private ActivityType mPreferredActivity;
        // keep track of the galleries' current image positions
        private final SparseIntArray mImagePositions = new SparseIntArray();

        @Override
        void setResortList(List<SkiResortOverview> resortList) {
            // resets image positions and the preferred activity
            setResortList(resortList, null);
        }

        /**
         * Both overloads end here, so every list change drops all remembered gallery pages.
         */
        void setResortList(List<SkiResortOverview> resortList, ActivityType preferredActivity) {
            // Positions are keyed by the resort id's hash, which bindDetailedResortReport sets as
            // the gallery's tag.
            mImagePositions.clear();
            mPreferredActivity = preferredActivity;
            super.setResortList(resortList);
        }

        /**
         * Only stored; rows bound after this call use the new location, while rows already shown
         * keep the old one until they are rebound.
         */
        void setLocation(Location location) {
            mLocation = location;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.list_item_basic, parent, false);
            // The page listener is attached once per holder, not per bind, and reads the gallery's
            // tag only when a page is selected, so it records the page under whichever resort the
            // holder shows at that moment.
            final ViewHolder viewHolder = new ViewHolder(itemView);
            // remember the selected image of each gallery
            viewHolder.mGallery.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Expects the gallery's tag to hold the resort's key as an Integer. A missing
                    // tag fails the unboxing.
                    int resortKey = (Integer) viewHolder.mGallery.getTag();
                    mImagePositions.put(resortKey, position);
                }
            });
            return viewHolder;
        }

        @Override
        protected void bindResortOverview(ViewHolder holder, int position, SkiResortOverview resort) {
            // The position argument is not used; the row is bound from the resort and the
            // adapter's shared state alone.
            SkiResortOverviewHelpers.bindDetailedResortReport(holder, resort,
                    mImagePositions, mLocation, mPreferredActivity);
        }

        /**
         * Holds the detailed row views set by its injector and exposes them through
         * DetailedResortViewProvider, so the shared binder fills them without depending on this
         * class.
         */
        static class ViewHolder extends AbstractResortListAdapter.ResortViewHolder<GalleryView>
                implements DetailedResortViewProvider {
            TextView mDistance;
            ViewGroup mResortDetailInfo, mSnowReport, mWeatherReport, mFacilitiesReport,
                    mSeasonStart;
            TextView mSeasonStartDate, mInfoOutOfDate;
            final Location mLocation = new Location("");

            public ViewHolder(View itemView) {
                super(itemView);
                // mGallery is used here, so the base constructor must already have set it; the
                // indicator gets a bottom margin of list_properties_height_with_margin pixels.
                mGallery.setCircleIndicatorMargins(0, 0, 0,
                        itemView.getContext().getResources().getDimensionPixelOffset(R.dimen
                                .list_properties_height_with_margin));
            }

            @Override
            int getGalleryViewId() {
                return R.id.gallery;
            }

            @Override
            public TextView getDistanceLabel() {
                return mDistance;
            }

            @Override
            public ViewGroup getResortDetailInfoView() {
                return mResortDetailInfo;
            }

            @Override
            public ViewGroup getSnowReportView() {
                return mSnowReport;
            }

            @Override
            public ViewGroup getWeatherReportView() {
                return mWeatherReport;
            }

            @Override
            public ViewGroup getFacilitiesReportView() {
                return mFacilitiesReport;
            }

            @Override
            public ViewGroup getSeasonStartView() {
                return mSeasonStart;
            }

            @Override
            public TextView getSeasonStartLabel() {
                return mSeasonStartDate;
            }

            @Override
            public TextView getInfoOutOfDateLabel() {
                return mInfoOutOfDate;
            }
        }
    }
}
