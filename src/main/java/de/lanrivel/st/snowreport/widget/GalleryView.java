/*
 * Shows a list of GalleryItem images as swipeable pages with a circle indicator, optionally with a
 * title and description on each page. The outer view inflates its layout and wires up the pager,
 * the indicator and a nested adapter, then forwards most settings to that adapter. The adapter
 * reads those settings each time it builds a page, so a setting only affects pages built after the
 * call. The adapter loads each image through Picasso, keeps the holders of destroyed pages on a
 * stack for reuse, and stores zoom attachers by page position so they can be released later. A
 * page-change listener sends a tracking request when a swipe to a different page settles, if
 * tracking on swipe is enabled.
 */
package de.lanrivel.st.snowreport.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.viewpagerindicator.CirclePageIndicator;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.GalleryItem;
import de.lanrivel.st.snowreport.data.Tracking;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Displays a view pager with circle indicator and optional text descriptions.
 */
public class GalleryView extends FrameLayout {

  /**
   * An item URL equal to this value makes its page load the bundled landscape fallback drawable
   * instead of fetching an image.
   */
  public static final String IMAGE_ID_FALLBACK_LANDSCAPE = "fallback_landscape";
  ViewPager mPager;
  CirclePageIndicator mPagerIndicator;
  private GalleryPagerAdapter mAdapter;
  /**
   * This flag is read only in setItems, so it must be set before items are supplied to take
   * effect.
   */
  private boolean mHideCircleIndicator;
  private boolean mTrackOnSwipe;
  /**
   * Gap in pixels between pages, applied only when more than one image is visible per page.
   */
  private int mImageMargin;

  public GalleryView(Context ctx, AttributeSet attrs) {
    super(ctx, attrs);
    // The views must be injected first, because every following line uses mPager or
    // mPagerIndicator.
    ButterKnife.inject(this, inflate(ctx, R.layout.gallery, this));
    mAdapter = new GalleryPagerAdapter();
    mPager.setAdapter(mAdapter);
    mPager.addOnPageChangeListener(getPageChangeListener(ctx));
    mPagerIndicator.setViewPager(mPager);
    mImageMargin = getResources().getDimensionPixelOffset(R.dimen.gallery_item_margin);
  }

  public void setVisibleImageCount(int visibleImageCount) {
    // Values below one are raised to one, so 0 or -2 both give full-width pages, while 3 gives
    // each page a third of the pager width.
    visibleImageCount = Math.max(1, visibleImageCount);

    // only add padding if we're showing more than one image per page
    mPager.setPageMargin(visibleImageCount > 1 ? mImageMargin : 0);
    mAdapter.setVisibleImageCount(visibleImageCount);
  }

  public void setScaleType(ImageView.ScaleType scaleType) {
    mAdapter.setScaleType(scaleType);
  }

  public void setHideCircleIndicator(boolean hideCircleIndicator) {
    this.mHideCircleIndicator = hideCircleIndicator;
  }

  public void setCircleIndicatorMargins(int left, int top, int right, int bottom) {
    ((MarginLayoutParams) mPagerIndicator.getLayoutParams()).setMargins(left, top, right, bottom);
    mPagerIndicator.requestLayout();
  }

  /**
   * Each call returns a new listener whose state comes only from the pager events it receives.
   * selectedIndex starts at 0, so a first selection of page 0 does not count as a change.
   */
  public ViewPager.OnPageChangeListener getPageChangeListener(final Context ctx) {
    return new ViewPager.OnPageChangeListener() {

      int selectedIndex;
      boolean pageChanged = false;

      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // A selection counts only when it differs from the previous one. For example, moving from
        // 2 to 3 sets pageChanged, and selecting 3 again clears it.
        pageChanged = selectedIndex != position;
        selectedIndex = position;
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // Tracking waits until the scroll comes to rest, so one settled swipe sends at most one
        // request. pageChanged is reset so that a later idle state with no new selection sends
        // nothing.
        if (state == ViewPager.SCROLL_STATE_IDLE && pageChanged && mTrackOnSwipe) {
          Tracking tracking = Tracking.getInstance(ctx);
          tracking.sendRequest();
          pageChanged = false;
        }
      }
    };
  }

  public void setItems(List<GalleryItem> items) {
    setItems(items, 0);
  }

  public void setItems(List<GalleryItem> items, int selectedPosition) {
    // An out-of-range position falls back to the first page. For example, position 5 with five
    // items gives 0, and so does any position with an empty list.
    if (selectedPosition < 0 || items.size() <= selectedPosition) {
      selectedPosition = 0;
    }
    mAdapter.setItems(items);
    // Passing false jumps straight to the page with no scroll animation.
    mPager.setCurrentItem(selectedPosition, false);
    if (mHideCircleIndicator) {
      mPagerIndicator.setVisibility(View.INVISIBLE);
    } else {
      mPagerIndicator.setVisibility(View.VISIBLE);
    }
  }

  public void setShowTexts(boolean showTexts) {
    // Only the true case changes colours. Passing false leaves the background and the indicator's
    // page colour as they were.
    if (showTexts) {
      Resources res = getResources();
      setBackgroundColor(res.getColor(R.color.black));
      mPagerIndicator.setPageColor(res.getColor(R.color.window_background));
    }
    mAdapter.setShowTexts(showTexts);
  }

  public void setPagerIndicatorFillColour(int colorRes) {
    mPagerIndicator.setFillColor(getResources().getColor(colorRes));
  }

  @Override
  public void setOnClickListener(OnClickListener l) {
    // The listener goes to the adapter, which sets it on each page view as the page is built, not
    // on this frame. Pages already on screen keep their previous listener until they are rebuilt.
    mAdapter.setOnClickListener(l);
  }

  public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener onPhotoTapListener) {
    mAdapter.setOnPhotoTapListener(onPhotoTapListener);
  }

  public void setZoomable(boolean zoomable) {
    mAdapter.setZoomable(zoomable);
  }

  public void setTrackOnSwipe(boolean trackOnSwipe) {
    this.mTrackOnSwipe = trackOnSwipe;
  }

  /**
   * This listener is registered on the indicator, separately from the tracking listener that the
   * constructor adds to the pager.
   */
  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    mPagerIndicator.setOnPageChangeListener(listener);
  }

  public int getCurrentPosition() {
    return mPager.getCurrentItem();
  }

  public void reload(int position) {
    // Rebuilds every page and fetches the given page's image again without using the memory cache.
    mAdapter.reload(position);
  }

  /**
   * Pages are keyed by their root view: instantiateItem returns that view, and isViewFromObject
   * compares by identity.
   */
  static class GalleryPagerAdapter extends PagerAdapter {

    /**
     * Page positions start at 0, so this value never matches a page and no request skips the
     * cache.
     */
    private static final int POSITION_RELOAD_IDLE = -1;
    private final List<GalleryItem> mData = new ArrayList<GalleryItem>();
    private int mVisibleImageCount = 1;
    private View.OnClickListener mOnClickListener;
    private boolean mShowTexts;
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;
    private boolean mZoomable;
    // when not idle, the image at this position is loaded bypassing the memory cache
    private int mReloadPosition = POSITION_RELOAD_IDLE;
    private PhotoViewAttacher.OnPhotoTapListener mOnPhotoTapListener;
    /**
     * Zoom attachers stored by page position. An entry is added when an image loads while zooming
     * is on, and entries are removed in destroyItem and setItems.
     */
    private SparseArray<PhotoViewAttacher> mAttacherSparseArray = new SparseArray<>();

    /**
     * Holders of destroyed pages, handed out again last-in first-out by inflateOrRecycleView.
     */
    private Deque<ViewHolder> mRecycledViews = new ArrayDeque<>();

    void setItems(List<GalleryItem> items) {
      // Attachers are keyed by position and recycled holders belong to the old data, so both are
      // dropped with it, the attachers after releasing their image views.
      for (int i = 0; i < mAttacherSparseArray.size(); i++) {
        mAttacherSparseArray.valueAt(i).cleanup();
      }
      mAttacherSparseArray.clear();
      mData.clear();
      mData.addAll(items);
      mRecycledViews.clear();
      // Because getItemPosition returns POSITION_NONE, this makes the pager destroy every page and
      // build it again from the new data.
      notifyDataSetChanged();
    }

    public void setShowTexts(boolean showTexts) {
      this.mShowTexts = showTexts;
    }

    void setVisibleImageCount(int visibleImageCount) {
      mVisibleImageCount = visibleImageCount;
    }

    void setScaleType(ImageView.ScaleType scaleType) {
      mScaleType = scaleType;
    }

    void reload(int position) {
      // Positions outside the data are ignored. For example, reload(4) with four items does
      // nothing.
      if (position < 0 || getCount() <= position) {
        return;
      }
      mReloadPosition = position;
      // All pages are rebuilt, and the one at mReloadPosition skips the memory cache when it is
      // built.
      notifyDataSetChanged();
    }

    void setOnClickListener(View.OnClickListener onClickListener) {
      mOnClickListener = onClickListener;
    }

    void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener onPhotoTapListener) {
      mOnPhotoTapListener = onPhotoTapListener;
    }

    void setZoomable(boolean zoomable) {
      mZoomable = zoomable;
    }

    @Override
    public float getPageWidth(int position) {
      // Fraction of the pager width given to each page. For example, 3 visible images give each
      // page 0.333.
      return 1f / mVisibleImageCount;
    }

    @Override
    public int getCount() {
      return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
      return view == o;
    }

    /**
     * Inflates without a parent, because instantiateItem adds the view to the container itself.
     * Otherwise pop returns the holder that destroyItem pushed most recently.
     */
    private ViewHolder inflateOrRecycleView(Context ctx) {
      if (mRecycledViews.isEmpty()) {
        return new ViewHolder(LayoutInflater.from(ctx)
            .inflate(R.layout.gallery_item, null, false));
      } else {
        return mRecycledViews.pop();
      }
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
      final Context ctx = container.getContext();
      final ViewHolder holder = inflateOrRecycleView(ctx);
      // Both the position and the holder are tagged on the view. destroyItem reads the holder back
      // from the view to cancel its request and recycle it.
      holder.mView.setTag(position);
      holder.mView.setTag(R.id.gallery_holder_id, holder);
      holder.mView.setOnClickListener(mOnClickListener);

      container.addView(holder.mView);

      // A recycled holder may still carry state from an earlier page, so the scale type, the text
      // visibility and the progress and error views are all set again here each time.
      holder.mImageView.setScaleType(mScaleType);

      GalleryItem data = mData.get(position);

      holder.mTexts.setVisibility(mShowTexts ? VISIBLE : GONE);
      if (mShowTexts) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(data.getTitle())) {
          // The title gets a trailing newline, but its span stops before it. For example, title
          // "Top" with description "Fresh" gives "Top\nFresh", with the title style on 0 to 3 and
          // the text style on 4 to 9.
          sb.append(String.format("%s\n", data.getTitle()));
          sb.setSpan(new TextAppearanceSpan(ctx, R.style.GalleryTitleText), 0,
              data.getTitle().length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(data.getDescription())) {
          int start = sb.length();
          int end = start + data.getDescription().length();
          sb.append(data.getDescription());
          sb.setSpan(new TextAppearanceSpan(ctx, R.style.GalleryText), start,
              end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // With neither a title nor a description, the description view is hidden while the text
        // container stays visible.
        if (sb.length() > 0) {
          holder.mDescription.setText(sb);
          holder.mDescription.setVisibility(VISIBLE);
        } else {
          holder.mDescription.setVisibility(GONE);
        }
      }
      holder.mProgress.setVisibility(View.VISIBLE);
      holder.mError.setVisibility(View.GONE);
      RequestCreator rc;
      if (IMAGE_ID_FALLBACK_LANDSCAPE.equals(data.getUrl())) {
        rc = Picasso.with(ctx).load(R.drawable.fallback_bg_landscape);
      } else {
        // Network images are decoded as RGB_565, which stores two bytes per pixel instead of four
        // and has no alpha channel.
        rc = Picasso.with(ctx).load(data.getUrl()).config(Bitmap.Config.RGB_565);
      }
      // Applies to the page passed to reload() when it is next instantiated; the flag is reset
      // after one use.
      if (mReloadPosition == position) {
        // disable cache to force reload and update timestamp
        rc = rc.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        mReloadPosition = POSITION_RELOAD_IDLE;
      }
      // Pages within the first screenful load at normal priority and all later pages at low
      // priority. For example, with 2 visible images, positions 0 and 1 are NORMAL.
      rc.priority(
          position < mVisibleImageCount ? Picasso.Priority.NORMAL : Picasso.Priority.LOW).fit()
          .centerInside().into(holder.mImageView, new Callback() {

        @Override
        public void onSuccess() {
          holder.mProgress.setVisibility(View.GONE);

          // mZoomable is read when the image arrives. The attacher is stored by position so that
          // destroyItem or setItems can clean it up.
          if (mZoomable) {
            PhotoViewAttacher photoViewAttacher =
                new PhotoViewAttacher(holder.mImageView, mZoomable);
            photoViewAttacher.setScaleType(mScaleType);
            mAttacherSparseArray.put(position, photoViewAttacher);
          }
        }

        @Override
        public void onError() {
          // A failed load hides the spinner and shows the error view. Calling reload for this
          // position fetches the image again.
          holder.mProgress.setVisibility(View.GONE);
          holder.mError.setVisibility(View.VISIBLE);
        }
      });

      return holder.mView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // The page's attacher is released before its holder goes back for reuse.
      PhotoViewAttacher photoViewAttacher = mAttacherSparseArray.get(position);
      if (photoViewAttacher != null) {
        photoViewAttacher.cleanup();
        mAttacherSparseArray.remove(position);
      }

      View view = (View) object;
      container.removeView(view);

      final ViewHolder holder = (ViewHolder) view.getTag(R.id.gallery_holder_id);
      // cancel the pending request so that the recycled image view isn't updated
      //   by the callbacks of a stale request
      Picasso.with(container.getContext()).cancelRequest(holder.mImageView);

      // This holder becomes the next one handed out by inflateOrRecycleView.
      mRecycledViews.push(holder);
    }

    @Override
    public int getItemPosition(Object object) {
      // make PagerAdapter treat any new ViewHolder as new item
      // by default it would try to continue using views it has already instantiated
      //   what causes out of order/recycling issues
      return POSITION_NONE;
    }

    /**
     * Holds one page's views. The root view is kept in mView, and the other views are bound by the
     * holder's injector.
     */
    static class ViewHolder {

      ImageView mImageView;
      ViewGroup mTexts;
      TextView mDescription;
      View mProgress;
      View mError;
      View mView;

      public ViewHolder(View v) {
        ButterKnife.inject(this, v);
        mView = v;
        // Lets a long description scroll inside the description view.
        mDescription.setMovementMethod(new ScrollingMovementMethod());
      }
    }
  }
}
