/*
 * Holds a favourite resort entry as plain fields and rebuilds a Favourite from them.
 */
package de.lanrivel.st.snowreport.data.wear;

import de.lanrivel.st.snowreport.data.Favourite;

public class WearFavourite {
    private String mId;
    private int mOrder;
    private String mResortName;

    public WearFavourite(String id, int order, String resortName) {
        mId = id;
        mOrder = order;
        mResortName = resortName;
    }

    /**
     * Builds a new Favourite on each call, copying id, order and resort name unchanged, including
     * null strings.
     */
    public Favourite toFavourite() {
        Favourite fav = new Favourite();
        fav.setId(mId);
        fav.setOrder(mOrder);
        fav.setName(mResortName);
        return fav;
    }

}
