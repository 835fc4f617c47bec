/*
 * Decides whether an enlarged junction image should be shown, judged by its junction subtype ("t")
 * and intersection type ("type"). Both object-based accept overloads end in accept(int, int). The
 * string form parses the pattern URL itself, and the EnlargedImage form uses that image's cached
 * getters. One shared instance serves every caller, and its strategy is fixed at SELECTED, so only
 * that branch of the switch runs.
 */
package com.tencent.map.ama.data.route.car;

import android.net.Uri;

public class EnlargedImageStrategy {
    public static final int TSECTION_NONE = 0;
    public static final int TSECTION_CROSS = 1;
    public static final int TSECTION_T = 2;
    public static final int TSECTION_LEFTT = 3;
    public static final int TSECTION_RIGHTT = 4;
    public static final int TSECTION_LEFTY = 5;
    public static final int TSECTION_RIGHTY = 6;
    public static final int TSECTION_LEFTIC = 7;
    public static final int TSECTION_RIGHTIC = 8;
    public static final int TSECTION_FAKE = 9;
    public static final int TSECTION_ONEOUT = 10;
    public static final int TSECTION_MULTIOUT = 11;
    public static final int TSECTION_LEFT2IC = 12;
    public static final int TSECTION_RIGHT2IC = 13;
    public static final int TSECTION_BIGCROSS = 14;//bigCross
    public static final int TSECTION_BIGLEFTT = 15;
    public static final int TSECTION_BIGRIGHTT = 16;
    public static final int TSECTION_STAY_MAIN = 17;//保持在主路
    public static final int TSECTION_STAY_FRONTAGE = 18;//保持在辅路
    public static final int TSECTION_LEFTIC_STAY_MAIN = 19;//保持在主路（左IC）
    public static final int TSECTION_LEFTIC_STAY_FRONTAGE = 20;//保持在辅路（左IC）
    public static final int TSECTION_RIGHTIC_STAY_MAIN = 21;//保持在主路（右IC）
    public static final int TSECTION_RIGHTIC_STAY_FRONTAGE = 22;//保持在辅路（右IC）
    /**
     * One past the last subtype value, so the real subtypes run from 0 to 22.
     */
    public static final int TSECTION_MAX_ENUM = 23;

    public static final int INTERSECTION_NONE = 0;
    /**
     * Straight is the only intersection type that any strategy treats differently; all other
     * values are accepted.
     */
    public static final int INTERSECTION_STRAIGHT = 1;

    private static final EnlargedImageStrategy instance = new EnlargedImageStrategy();

    /**
     * ESSENTIAL rejects every straight intersection, SELECTED rejects straight ones unless the
     * subtype is in its list, and ALL accepts everything.
     */
    public static enum Strategy {
        ESSENTIAL, SELECTED, ALL
    }

    /**
     * Being final and initialized here, the strategy can only be changed by editing this line.
     */
    private final Strategy strategy = Strategy.SELECTED;

    public static EnlargedImageStrategy getInstance() {
        return instance;
    }

    public boolean accept(String pattern) {
        // Each value starts at 0 and stays there when its parameter is missing or non-numeric, so
        // a pattern without "type" is always accepted.
        int intersectionType = 0;
        try{
            intersectionType = Integer.parseInt(Uri.parse(pattern).getQueryParameter("type"));
        }catch (Exception e){
        }

        int tSectionType = 0;
        try{
            tSectionType = Integer.parseInt(Uri.parse(pattern).getQueryParameter("t"));
        }catch (Exception e){
        }

        return accept(tSectionType, intersectionType);
    }

    public boolean accept(EnlargedImage image) {
        return accept(image.getTSectionType(), image.getIntersectionType());
    }

    public boolean accept(int tSectionType, int intersectionType) {
        // Starting at true means an intersection type other than straight is accepted under every
        // strategy.
        boolean result = true;
        switch (strategy) {
            case SELECTED:
                if (intersectionType == INTERSECTION_STRAIGHT) {
                    // For type=1, t=2 is accepted, while t=1 (cross), t=9 (fake) or t=17 (stay on
                    // main road) is rejected; with type=0 the same t=1 is accepted.
                    result = tSectionType == TSECTION_T ||
                            tSectionType == TSECTION_LEFTT ||
                            tSectionType == TSECTION_RIGHTT ||
                            tSectionType == TSECTION_LEFTY ||
                            tSectionType == TSECTION_RIGHTY ||
                            tSectionType == TSECTION_MULTIOUT ||
                            tSectionType == TSECTION_LEFT2IC ||
                            tSectionType == TSECTION_RIGHT2IC ||
                            tSectionType == TSECTION_BIGCROSS ||
                            tSectionType == TSECTION_BIGLEFTT ||
                            tSectionType == TSECTION_BIGRIGHTT;
                }
                break;
            case ESSENTIAL:
                if (intersectionType == INTERSECTION_STRAIGHT) {
                    result = false;
                }
                break;
            case ALL:
                break;
            default:
                // Acts like ESSENTIAL and is reached only if Strategy gains a constant that has no
                // case of its own.
                if (intersectionType == INTERSECTION_STRAIGHT) {
                    result = false;
                }
        }
        return result;
    }
}
