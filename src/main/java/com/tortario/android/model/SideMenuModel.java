/*
 * Holds a menu entry's icons, label and flags; isToBeShown defaults true.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class SideMenuModel {
    int itemDrawable;
    String ItemName;
    boolean isSelected;
    int selectedItemDrawable;
    boolean isToBeShown = true;
}
