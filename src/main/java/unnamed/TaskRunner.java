/*
 * Runnable that dispatches on taskId to one of twelve small jobs, casting payload to the type that
 * job needs. A payload of the wrong type fails with ClassCastException when run is called. The
 * jobs include refreshing list adapters, continuing a side-sheet settle, showing the soft
 * keyboard, counting down a latch and releasing handles. Another job collapses queued keyboard
 * commands into at most one input restart and one show or hide request.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Collection;
import java.util.concurrent.CountDownLatch;

import org.webrtc.VideoFileRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Runnable
{
    public final int taskId;
    public final Object payload;

    public TaskRunner(int taskId, Object payload)
    {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        int taskId;
        Object payload;

        taskId = this.taskId;
        payload = this.payload;

        switch (taskId)
        {
            case 0:
            {
                SessionFragment sessionFragment;
                RecyclerView.Adapter adapter;

                sessionFragment = (SessionFragment) payload;

                // Each of the three lists is refreshed only if it already has an adapter, so a
                // list that has not been set up yet is skipped without error.
                adapter = sessionFragment.getBinding().firstList.getAdapter();
                if (adapter != null)
                {
                    adapter.notifyDataSetChanged();
                }

                adapter = sessionFragment.getBinding().secondList.getAdapter();
                if (adapter != null)
                {
                    adapter.notifyDataSetChanged();
                }

                adapter = sessionFragment.getBinding().thirdList.getAdapter();
                if (adapter != null)
                {
                    adapter.notifyDataSetChanged();
                }
                return;
            }

            case 1:
            {
                SheetSettleRunner sideSheetSettleRunner;
                SideSheetBehavior sideSheetBehavior;
                DragHelper dragHelper;

                sideSheetSettleRunner = (SheetSettleRunner) payload;

                // postPending is cleared on every run, before the settle check decides whether to
                // schedule again.
                sideSheetSettleRunner.postPending = false;

                sideSheetBehavior = (SideSheetBehavior) sideSheetSettleRunner.behavior;
                dragHelper = sideSheetBehavior.i;
                // While the drag helper still reports motion, the same settleState is scheduled
                // again. Once settling stops, the behavior is moved to settleState, but only if
                // its h field is 2.
                if ((dragHelper != null) && (dragHelper.continueSettling() == true))
                {
                    sideSheetSettleRunner.scheduleState(sideSheetSettleRunner.settleState);
                }
                else
                {
                    if (sideSheetBehavior.h == 2)
                    {
                        sideSheetBehavior.v(sideSheetSettleRunner.settleState);
                    }
                }
                return;
            }

            case 2:
            {
                View view;
                InputMethodManager inputMethodManager;

                view = (View) payload;

                // The cast assumes the view's context returns an InputMethodManager for
                // input_method. Flags 0 asks for a plain show request.
                inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
                inputMethodManager.showSoftInput(view, 0);
                return;
            }

            case 3:
            {
                CountDownLatch countDownLatch = (CountDownLatch) payload;

                // Takes one count off the latch. Threads blocked in await proceed once the count
                // reaches zero.
                countDownLatch.countDown();
                return;
            }

            case 4:
            {
                TripleHolder holder;
                HandleMap job;

                holder = (TripleHolder) payload;

                // A null third element means there is nothing to release. Otherwise every value in
                // the map is released, in the map's iteration order.
                job = (HandleMap) holder.third;
                if (job != null)
                {
                    for (Releasable handle : (Collection<Releasable>) job.values())
                    {
                        handle.release();
                    }
                }
                return;
            }

            case 5:
            {
                SceneNode sceneNode = (SceneNode) payload;

                sceneNode.update();
                return;
            }

            case 6:
            {
                SlotTable slots = (SlotTable) payload;

                slots.clear();
                return;
            }

            case 7:
            {
                InputCommandProcessor handler = (InputCommandProcessor) payload;

                TripleHolder viewHolder = handler.host;

                // Collapse the queued keyboard commands into one restart request and one show/hide request.
                Boolean startInput = null;
                // The pending task reference is cleared before the queued commands are read.
                handler.pendingTask = null;

                NodeStack stack = handler.commands;
                int count = stack.size;
                Boolean pendingRequest = null;

                if (count > 0)
                {
                    Object[] items = stack.items;
                    int i = 0;

                    // Walks the commands oldest first. Ordinal 0 sets startInput and the request
                    // to TRUE, and ordinal 1 sets both to FALSE. Ordinals 2 and 3 set the request
                    // to whether the action is ShowKeyboard, unless startInput is already FALSE.
                    // Higher ordinals change nothing. Example: [0, 2, 1] ends with both values
                    // FALSE, and [1, 2] skips the 2, so both stay FALSE.
                    do
                    {
                        KeyboardAction lastAction = (KeyboardAction) items[i];
                        int ordinal = lastAction.ordinal();

                        if (ordinal != 0)
                        {
                            if (ordinal == 1)
                            {
                                startInput = Boolean.FALSE;
                                pendingRequest = startInput;
                            }
                            else
                            {
                                if (ordinal == 2 || ordinal == 3)
                                {
                                    if (Intrinsics.areEqual(startInput, Boolean.FALSE))
                                    {
                                        i++;
                                        continue;
                                    }

                                    pendingRequest = lastAction == KeyboardAction.ShowKeyboard;
                                }
                            }
                        }
                        else
                        {
                            startInput = Boolean.TRUE;
                            pendingRequest = startInput;
                        }
                        i++;
                    } while (i < count);
                }
                // The queue is emptied even when it held nothing, so each command is applied at
                // most once.
                stack.clear();

                // startInput is TRUE when ordinal 0 came last among ordinals 0 and 1. In that case
                // input on the held view is restarted before the show or hide request is applied.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    InputMethodManager imm = (InputMethodManager) ((ContextHolder2) viewHolder.second).getValue();
                    imm.restartInput((View) viewHolder.first);
                }
                Boolean show = pendingRequest;
                TripleHolder ops = viewHolder;
                // A null request means no command set it, so focus and keyboard are left alone.
                // TRUE requests focus and FALSE hides the keyboard.
                if (show != null) {
                    TaggedDelegate adapter = (TaggedDelegate) ((ControllerRef) ops.third).target;
                    if (show.booleanValue()) {
                        adapter.requestFocusSafely();
                    } else {
                        adapter.hideKeyboard();
                    }
                }
                // When ordinal 1 came last, the restart runs only after the request, so the order
                // of the two steps depends on which kind of restart was queued.
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    InputMethodManager imm = (InputMethodManager) ((ContextHolder2) ops.second).getValue();
                    imm.restartInput((View) ops.first);
                }
                return;
            }

            case 8:
            {
                AudioEncoder audioEncoder = (AudioEncoder) payload;

                audioEncoder.release();
                return;
            }

            case 9:
            {
                TorchControl torchControl = (TorchControl) payload;

                ((TorchCallback) torchControl.callback).complete(null);
                return;
            }

            case 10:
            {
                VideoFileRenderer videoRenderer = (VideoFileRenderer) payload;

                VideoFileRenderer.b(videoRenderer);
                return;
            }

            default:
            {
                // Every taskId outside 0 to 10, negatives included, lands here, with payload cast
                // to AudioBridgeConnection.
                AudioBridgeTasks.process((AudioBridgeConnection) payload);
                return;
            }
        }
    }
}
