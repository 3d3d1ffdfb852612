@file:JvmName("ViewConstraintUtils")

package unnamed

import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/* Left out of the build: a copy of ConstraintLayout's Grouping.findDependents (constraintlayout-core),
   whose fields it reads are not public there; nothing in the app calls it.
/**
 * Puts widget and, through its anchors, its connected widgets into one group per orientation (0
 * horizontal, otherwise vertical), returning that group.
 */
internal fun assignGroup(
  widget: ConstraintWidget,
  orientation: Int,
  widgetGroups: ArrayList<WidgetGroup>,
  group: WidgetGroup?
): WidgetGroup? {
  var group: WidgetGroup? = group
  val groupId: Int = if (orientation == 0) widget.horizontalGroup else widget.verticalGroup

  // If the widget already belongs to another listed group, the passed group is merged into it and
  // dropped from widgetGroups.
  if (groupId != -1 && (group == null || groupId != group.id)) {
    for (j in widgetGroups.indices) {
      val temp = widgetGroups[j]
      if (temp.id == groupId) {
        if (group != null) {
          group.mergeWith(orientation, temp)
          widgetGroups.remove(group)
        }
        group = temp
        break
      }
    }
  } else if (groupId != -1) {
    return group // If it's already assigned to a group with this ID, just stop here
  }
  if (group == null) {
    // A helper joins the group of the first helped widget that has an id for this orientation.
    if (widget is HelperWidget) {
      var helpedGroupId: Int = -1
      val helperWidget: HelperWidget = widget
      for (j in 0 until helperWidget.widgetsCount) {
        val helped: ConstraintWidget = helperWidget.widgets[j]
        if (orientation == 0) {
          helpedGroupId = helped.horizontalGroup
          if (helpedGroupId != -1) break
        }
        if (orientation == 1) {
          helpedGroupId = helped.verticalGroup
          if (helpedGroupId != -1) break
        }
      }
      if (helpedGroupId != -1) {
        for (j in widgetGroups.indices) {
          val temp = widgetGroups[j]
          if (temp.id == helpedGroupId) {
            group = temp
            break
          }
        }
      }
    }
    if (group == null) {
      group = WidgetGroup()
      group.widgets = ArrayList()
      group.results = null
      group.moveTo = -1
      // Ids come from the shared WidgetGroup.count, so each new group gets the next number.
      group.id = WidgetGroup.count++
      group.orientation = orientation
    }
    widgetGroups.add(group)
  }

  val groupId1: Int = group.id

  // A widget is added to a group at most once.
  if (group.widgets.contains(widget)) {
    return group
  }
  group.widgets.add(widget)

  if (widget is Barrier) {
    val barrier: Barrier = widget

    // Barrier type 0 sends its anchor to orientation 1, any other type to orientation 0.
    if (barrier.barrierType == 0) {
      barrier.anchor.addToGroup(1, group, widgetGroups)
    } else {
      barrier.anchor.addToGroup(0, group, widgetGroups)
    }
  }

  if (orientation == 0) {
    // The group id is stored on the widget before its anchors are walked.
    widget.horizontalGroup = groupId1
    widget.left.addToGroup(orientation, group, widgetGroups)
    widget.right.addToGroup(orientation, group, widgetGroups)
  } else {
    widget.verticalGroup = groupId1
    widget.top.addToGroup(orientation, group, widgetGroups)
    widget.bottom.addToGroup(orientation, group, widgetGroups)
    widget.baseline.addToGroup(orientation, group, widgetGroups)
  }

  widget.center.addToGroup(orientation, group, widgetGroups)

  return group
}
*/
/**
 * The visibility is written only when it differs.
 */
fun View.hide() {
  if (this.visibility != View.GONE)
    this.visibility = View.GONE
}
fun View.makeInvisible() {
  if (this.visibility != View.INVISIBLE)
    this.visibility = View.INVISIBLE
}
fun View.show() {
  if (this.visibility != View.VISIBLE)
    this.visibility = View.VISIBLE
}
/**
 * Applies ConferenceRole.locale's direction to the view; returns true only if the direction
 * changed. The context must resolve to an AppCompatActivity, or the cast throws.
 */
fun View.syncLayoutDirection(): Boolean {
  val activity = UiUtils.findActivity(context) as AppCompatActivity

  val newConfig: Configuration = activity.resources.configuration
  newConfig.setLayoutDirection(ConferenceRole.locale)

  return if (layoutDirection != newConfig.layoutDirection) {
    layoutDirection = newConfig.layoutDirection
    true
  } else {
    layoutDirection = newConfig.layoutDirection
    false
  }
}
/**
 * The first check reads verticalKind with horizontalKind, the second verticalBehavior with
 * horizontalBehavior. Either being 1 or 2, or 4 with its partner not 2, gives true.
 */
fun isFixedOrMatchMode(horizontalKind: Int, horizontalBehavior: Int, verticalKind: Int, verticalBehavior: Int): Boolean {
  val horizontalFixedOrMatch = (verticalKind == 1
    || verticalKind == 2
    || (verticalKind == 4 && horizontalKind != 2))

  val verticalFixedOrMatch = (verticalBehavior == 1
    || verticalBehavior == 2
    || (verticalBehavior == 4 && horizontalBehavior != 2))
  return horizontalFixedOrMatch || verticalFixedOrMatch
}
