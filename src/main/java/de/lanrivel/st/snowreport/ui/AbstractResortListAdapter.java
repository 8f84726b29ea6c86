/*
 * Feeds a RecyclerView from a list of resort overviews. It binds resort and region names through a
 * shared helper and leaves the rest of each row to subclasses through bindResortOverview.
 * setResortList replaces the list and empties two position-keyed name caches; onBindViewHolder
 * fills a cache slot the first time a position is bound and reuses it afterwards. The view holder
 * binds its labels through ButterKnife and finds a gallery view whose id each subclass supplies.
 */
package de.lanrivel.st.snowreport.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.data.SkiResortOverview;
import de.lanrivel.st.snowreport.data.SkiResortOverviewHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter for displaying ski resorts in a vertical list.
 * Resort and region names are cached per position.
 */
abstract class AbstractResortListAdapter<VH extends AbstractResortListAdapter.ResortViewHolder> extends RecyclerView.Adapter<VH> {

	/**
	 * Backing list, indexed by adapter position; setResortList replaces its whole content.
	 */
	protected final List<SkiResortOverview> mData = new ArrayList<>();

	/**
	 * Names are keyed by position, not by resort id, so an entry only matches while the list stays
	 * the same; setResortList clears both caches for that reason.
	 */
	private final SparseArray<String> mResortNameCache = new SparseArray<>(10);
	private final SparseArray<String> mRegionNameCache = new SparseArray<>(10);

	/**
	 * Construct a new adapter. IDs are set as stable
	 */
	AbstractResortListAdapter() {
		setHasStableIds(true);
	}

	/**
	 * Show a new list of resorts
	 *
	 * @param resorts list of resorts to be shown
	 */
	void setResortList(List<SkiResortOverview> resorts){
		mResortNameCache.clear();
		mRegionNameCache.clear();

		mData.clear();
		mData.addAll(resorts);
		notifyDataSetChanged();
	}

	/*
	 * RecyclerView.Adapter overrides
	 */

	@Override
	public long getItemId(int position){
		// The resort id's int hashCode is widened to long, so the same resort keeps the same item
		// id across setResortList calls, which the stable-id setting in the constructor relies on.
		return mData.get(position).getId().hashCode();
	}

	@Override public int getItemCount(){
		return mData.size();
	}

	@Override public final void onBindViewHolder(final VH holder, final int position){
		final SkiResortOverview entry = mData.get(position);

		final View view = holder.itemView;
		view.setTag(entry.getId());

		final String langCode = view.getResources().getString(R.string.lang_code);

		String resortName = mResortNameCache.get(position);
		if (resortName == null){
			resortName = entry.getName();
			mResortNameCache.put(position, resortName);
		}
		String regionName = mRegionNameCache.get(position);
		if (regionName == null){
			// The region name is picked from the entry's names using the lang_code string of the
			// current resources, and is then reused for this position until the next
			// setResortList.
			regionName = Util.getLocalizedName(langCode, entry.getRegionNames());
			mRegionNameCache.put(position, regionName);
		}

		SkiResortOverviewHelpers.bindResortAndRegionName(holder, resortName, regionName);

		bindResortOverview(holder, position, entry);
	}

	protected abstract void bindResortOverview(VH holder, int position, SkiResortOverview entry);

	/**
	 * {@link RecyclerView.ViewHolder} for {@link AbstractResortListAdapter}.
	 */
	static abstract class ResortViewHolder<GV extends View> extends RecyclerView.ViewHolder implements ResortViewProvider<GV> {

		TextView mRegionNameLabel;
		TextView mResortNameLabel;

		GV mGallery;

		public ResortViewHolder(View itemView){
			super(itemView);
			ButterKnife.inject(this, itemView);
			// Looked up with plain findViewById after injection. getGalleryViewId runs inside this
			// constructor, before subclass fields are initialised, so it must not read them. The
			// cast is unchecked, so the id must name a view of type GV.
			mGallery = (GV) itemView.findViewById(getGalleryViewId());
		}

		/*
		 * ResortViewProvider implementation
		 */

		@Override
		public Context getContext(){
			return itemView.getContext();
		}

		@Override
		public TextView getResortNameLabel(){
			return mResortNameLabel;
		}

		@Override
		public TextView getRegionNameLabel(){
			return mRegionNameLabel;
		}

		@Override
		public GV getGallery(){
			return mGallery;
		}

		abstract int getGalleryViewId();
	}
}
