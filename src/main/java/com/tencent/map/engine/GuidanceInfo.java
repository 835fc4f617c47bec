/*
 * Holds one snapshot of turn-by-turn guidance values: road names, distances, direction, remaining
 * time and speed. A private flag records whether any setter actually changed a value. Each setter
 * compares the new value with the stored one and writes only when they differ, so repeating a
 * value leaves the flag as it was.
 */
package com.tencent.map.engine;

import app.navi.util.StringUtil;

public class GuidanceInfo {
    /**
     * Set to true by any setter that stores a new value; nothing in this class clears it.
     */
    private boolean changed;
    private String mNextRoadName;
    private String mCurrentRoadName;
    private int mDistanceToNextRoad;
    private int direction;
    private int mLeftDistance;
    private int mLeftTime;
    private int mCurrentSpeed;

    public String getCurrentRoadName() {
        return mCurrentRoadName;
    }

    public int getCurrentSpeed() {
        return mCurrentSpeed;
    }

    public int getDirection() {
        return direction;
    }

    public int getDistanceToNextRoad() {
        return mDistanceToNextRoad;
    }

    public int getLeftDistance() {
        return mLeftDistance;
    }

    public int getLeftTime() {
        return mLeftTime;
    }

    public String getNextRoadName() {
        return mNextRoadName;
    }

    public void setCurrentRoadName(String currentRoadName) {
        // Blank names are ignored, so an empty name never overwrites a known one. Calling equals
        // on the new, non-blank value avoids a null check on the old field.
        if (!StringUtil.isBlank(currentRoadName) && !currentRoadName.equals(mCurrentRoadName)) {
            mCurrentRoadName = currentRoadName;
            changed = true;
        }
    }

    public void setCurrentSpeed(int speed) {
        if (mCurrentSpeed != speed) {
            mCurrentSpeed = speed;
            changed = true;
        }
    }

    public void setDirection(int direction) {
        if (this.direction != direction) {
            this.direction = direction;
            changed = true;
        }
    }

    public void setDistanceToNextRoad(int distance) {
        if (mDistanceToNextRoad != distance) {
            mDistanceToNextRoad = distance;
            changed = true;
        }
    }

    public void setLeftDistance(int distance) {
        if (mLeftDistance != distance) {
            mLeftDistance = distance;
            changed = true;
        }
    }

    public void setLeftTime(int time) {
        // Zero or negative times are rejected and the previous value is kept; for example, a
        // stored 300 stays 300 when 0 is passed.
        if (mLeftTime != time && time > 0) {
            mLeftTime = time;
            changed = true;
        }
    }

    public void setNextRoadName(String nextRoadName) {
        if (!StringUtil.isBlank(nextRoadName) && !nextRoadName.equals(mNextRoadName)) {
            mNextRoadName = nextRoadName;
            changed = true;
        }
    }

}
