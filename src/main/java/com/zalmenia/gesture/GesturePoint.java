/*
 * Describes one dot of the gesture grid by its bounding box, the ImageView that draws it and a
 * resource id. Its centre is computed once from the box. setState records a state number and swaps
 * the view's background to match. equals and hashCode use the box and the view but not the state
 * or resource id, so a point keeps its identity while its appearance changes.
 */
package com.zalmenia.gesture;

import android.widget.ImageView;

/**
 * 手势密码点
 */
public class GesturePoint {
    private int leftX;
    private int rightX;
    private int topY;
    private int bottomY;

    private ImageView imageView;
    private int centerX;
    private int centerY;
    private int currentState;
    private int resId;

    public GesturePoint(int leftX, int rightX, int topY, int bottomY, ImageView imageView, int resId) {
        super();
        this.leftX = leftX;
        this.rightX = rightX;
        this.topY = topY;
        this.bottomY = bottomY;
        this.imageView = imageView;
        // Integer division rounds the centre down; for example, leftX 10 and rightX 15 give
        // centerX 12.
        this.centerX = (leftX + rightX) / 2;
        this.centerY = (topY + bottomY) / 2;
        this.resId = resId;
    }

    public int getLeftX() {
        return leftX;
    }

    /**
     * Only states 0, 1 and 2 change the background. Any other value is still stored but leaves the
     * image as it was.
     */
    public void setState(int state) {
        currentState = state;
        switch (state) {
        case 0:
            imageView.setBackgroundResource(2130837684);
            break;
        case 1:
            imageView.setBackgroundResource(2130837685);
            break;
        case 2:
            imageView.setBackgroundResource(2130837686);
            break;
        }

    }

    public int getRightX() {
        return rightX;
    }

    public int getTopY() {
        return topY;
    }

    public int getBottomY() {
        return bottomY;
    }

    public int getCenterX() {
        return centerX;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        GesturePoint other = (GesturePoint) o;
        if (bottomY != other.bottomY) {
            return false;
        }
        if (imageView == null) {
            if (other.imageView != null) {
                return false;
            }
        } else if (!imageView.equals(other.imageView)) {
            return false;
        }
        if (leftX != other.leftX) {
            return false;
        }
        if (rightX != other.rightX) {
            return false;
        }
        if (topY != other.topY) {
            return false;
        }
        return true;
    }

    public int getCenterY() {
        return centerY;
    }

    public int getState() {
        return currentState;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public int hashCode() {
        // Uses the usual prime-31 combination. Leaving out currentState and resId keeps the hash
        // stable while setState changes a point.
        final int prime = 31;
        int result = 1;
        result = prime * result + bottomY;
        result = prime * result + (imageView == null ? 0 : imageView.hashCode());
        result = prime * result + leftX;
        result = prime * result + rightX;
        result = prime * result + topY;
        return result;
    }

    @Override
    public String toString() {
        return "Point [leftX=" + leftX + ", rightX=" + rightX + ", topY=" + topY + ", bottomY=" + bottomY + "]";
    }

}
