// Replacement for ChipsLayoutManager (not served): gravity of a chip within its row.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
