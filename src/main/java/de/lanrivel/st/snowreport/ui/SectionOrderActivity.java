/*
 * Lets the user reorder resort sections by dragging rows and enable or disable each one with a
 * switch. onCreate loads the sections from Realm, sorted by their stored order, into helper
 * objects and keeps them as a baseline. It hands the result of copyOf to the drag-sort adapter,
 * which changes its own list on moves and switch toggles. When the activity finishes, the
 * adapter's list is compared with the baseline. If they differ, each section's order and enabled
 * flag is written back in one transaction and RESULT_OK is set.
 */
package de.lanrivel.st.snowreport.ui;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.makeramen.dragsortadapter.DragSortAdapter;
import com.makeramen.dragsortadapter.NoForegroundShadowBuilder;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.ResortSection;
import de.lanrivel.st.snowreport.data.ResortSectionHelper;
import de.lanrivel.st.snowreport.data.ResortSectionType;
import de.lanrivel.st.snowreport.widget.VerticalListDivider;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SectionOrderActivity extends BaseToolbarActivity {

    @InjectView(R.id.list)
    RecyclerView mList;
    private SortableSectionAdapter mAdapter;
    /**
     * Baseline of the sections as loaded; persistSectionOrder compares it with the adapter's list
     * to decide whether anything must be saved.
     */
    private List<ResortSectionHelper> mOriginalSections;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mOriginalSections = ResortSectionHelper.from(mRealm.where(ResortSection.class).findAllSorted("order"));
        mAdapter = new SortableSectionAdapter(mList);
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new VerticalListDivider(this, R.dimen.list_divider_height_small, R.color.light_grey));
        mList.setAdapter(mAdapter);

        // The adapter never gets the baseline list itself, only what copyOf returns, so the equals
        // check in persistSectionOrder relies on that result not sharing mutable helpers with
        // mOriginalSections.
        mAdapter.setSections(ResortSectionHelper.copyOf(mOriginalSections));
    }

    @Override
    public void finish() {
        // Saving happens before super.finish() because setResult only reaches the caller if it is
        // called before the activity finishes.
        persistSectionOrder();
        super.finish();
    }

    private void persistSectionOrder() {
        List<ResortSectionHelper> updatedSections = mAdapter.getSections();

        // List equality compares element by element in order, so any moved row makes the lists
        // differ; a toggled switch counts as far as ResortSectionHelper.equals compares the
        // enabled flag.
        if (!mOriginalSections.equals(updatedSections)) {
            Timber.d("saving new section order");
            mRealm.beginTransaction();
            // The loop index becomes the stored order: moving the third row to the top gives it
            // order 0 and shifts the former first two rows to 1 and 2.
            for (int i = 0, updatedSectionsSize = updatedSections.size(); i < updatedSectionsSize; i++) {
                ResortSectionHelper helper = updatedSections.get(i);
                // Each helper is matched back to its persisted section by id; the setters below
                // run inside the open transaction, which Realm requires for changes to managed
                // objects.
                ResortSection section = mRealm.where(ResortSection.class).equalTo("id", helper.getId()).findFirst();
                // copy over changed attributes:
                section.setOrder(i);
                section.setEnabled(helper.isEnabled());
                mRealm.copyToRealmOrUpdate(section);
            }
            mRealm.commitTransaction();
            // RESULT_OK is set only when something was saved; otherwise the caller gets the
            // default result.
            setResult(RESULT_OK, new Intent());
        }
    }

    @Override
    protected boolean useRealm() {
        // Turns on the base class's Realm instance, which onCreate and persistSectionOrder use as
        // mRealm.
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_resort_edit;
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "displaySettingsScreen";
    }

    /**
     * Holds the sections in mData and their ids in mOrderedIds at matching positions. The id list
     * backs the stable ids and the id-to-position lookups the drag library uses, so both lists
     * must always change together, as move and resetHelperLists do.
     */
    static class SortableSectionAdapter extends DragSortAdapter<SortableSectionAdapter.ViewHolder> {

        private final List<ResortSectionHelper> mData = new ArrayList<>();
        private final List<Integer> mOrderedIds = new ArrayList<>();
        /**
         * Section ids are used as indexes into this array to find each row's title.
         */
        private final ResortSectionType[] mResortSectionTypes = ResortSectionType.values();

        public SortableSectionAdapter(RecyclerView recyclerView) {
            super(recyclerView);
            // Stable ids let the drag-sort base track the dragged row by id while its position
            // changes.
            setHasStableIds(true);
        }

        void setSections(List<ResortSectionHelper> sections) {
            mData.clear();
            mData.addAll(sections);
            resetHelperLists();
        }

        public List<ResortSectionHelper> getSections() {
            return mData;
        }

        private void resetHelperLists() {
            mOrderedIds.clear();
            for (ResortSectionHelper helper : mData) {
                mOrderedIds.add(helper.getId());
            }
            // Full refresh after the data is replaced; the id list is rebuilt first so ids and
            // positions agree when rows rebind.
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_activitytype_edit_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(this, view);
            // The listener reads the section id from the switch tag rather than capturing a
            // position, so a recycled holder updates whichever section it currently shows.
            viewHolder.mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int sectionId = (int) buttonView.getTag();
                int pos = getPositionForId(sectionId);
                mData.get(pos).setEnabled(isChecked);
            });
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ResortSectionHelper sectionHelper = mData.get(position);
            int sectionId = sectionHelper.getId();

            // The dragged row is made INVISIBLE, which keeps its slot in the layout while only the
            // drag shadow is seen.
            holder.mContainer.setVisibility(getDraggingId() == mOrderedIds.get(position) ? View.INVISIBLE : View.VISIBLE);
            // The tag is set before setChecked, because setChecked can fire the change listener;
            // with the new tag in place it just writes this section's own enabled value back.
            holder.mSwitch.setTag(sectionId);
            holder.mSwitch.setChecked(sectionHelper.isEnabled());
            // Only ids inside the enum's range get a title, shown as the type's title followed by
            // a period, e.g. title X becomes "X.".
            if (sectionId < mResortSectionTypes.length) {
                ResortSectionType sectionType = mResortSectionTypes[sectionId];
                holder.mSectionName.setText(String.format("%s.", holder.mContainer.getContext().getString(sectionType.getTitleResId())));
            }
        }

        @Override
        public long getItemId(int position) {
            return mOrderedIds.get(position);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public int getPositionForId(long id) {
            // Casting to int boxes the id to an Integer so indexOf can match the stored elements;
            // an unknown id gives -1.
            return mOrderedIds.indexOf((int) id);
        }

        @Override
        public boolean move(int fromPosition, int toPosition) {
            // Remove and then insert: moving from 0 to 2 turns [A,B,C,D] into [B,C,A,D]. The id
            // list gets the same operation so positions stay aligned.
            mData.add(toPosition, mData.remove(fromPosition));
            mOrderedIds.add(toPosition, mOrderedIds.remove(fromPosition));
            return true;
        }

        /**
         * Binds its views through ButterKnife and starts a drag when the whole row is
         * long-pressed.
         */
        static class ViewHolder extends DragSortAdapter.ViewHolder implements View.OnLongClickListener {
            @InjectView(R.id.container)
            ViewGroup mContainer;
            @InjectView(R.id.toggle)
            Switch mSwitch;
            @InjectView(R.id.section_name)
            TextView mSectionName;

            public ViewHolder(DragSortAdapter adapter, View view) {
                super(adapter, view);
                ButterKnife.inject(this, view);

                view.setOnLongClickListener(this);
            }

            @Override
            public boolean onLongClick(View view) {
                startDrag();
                return true;
            }

            @Override
            public View.DragShadowBuilder getShadowBuilder(View v, Point touchPoint) {
                return new NoForegroundShadowBuilder(v, touchPoint);
            }
        }
    }
}
