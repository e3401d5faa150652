// Stand-in for leochuan's CenterSnapHelper (no registry serves it): snaps the item nearest the
// centre to the centre, as RecyclerView's LinearSnapHelper does.
package com.leochuan;

import androidx.recyclerview.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
