/*
 * Searches Compose modifier node chains for XA1 nodes and compares their m() keys, walking either
 * up through ancestors or down through a subtree. The three ancestor searches share one loop. It
 * starts at the R of the caller's N node and follows R along the chain; when the chain runs out,
 * it moves to layoutNode.t() and resumes at that layout node's j0.R node. Delegating ZL nodes are
 * opened in place, and extra matching delegates wait on an OF0 stack that N92.b drains.
 * queryMaxTextureSize stands apart: it opens and tears down a temporary EGL context to read one GL
 * integer.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// The node walks below only look at nodes whose kind bits include 0x40000.
public abstract class NodeTraversal {
    /**
     * Returns the first XA1 reached whose m() equals key, or null once layoutNode runs out.
     * Because equals is called on key, key must not be null; a candidate with a null m() simply
     * fails to match.
     */
    public static final XA1 findAncestorWithKey(YL delegatable, Object key) {
        Modifier.Node self = ((Modifier.Node) delegatable).N;
        // A Z of false is reported as an unattached node, and the walk refuses to start from it.
        if (!self.Z) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // Starting at self.R leaves the node itself out, so a node never finds itself.
        Modifier.Node node = self.R;
        LayoutNode layoutNode = N92.g(delegatable);
        while (layoutNode != null) {
            // A layout node whose j0.S node has no 0x40000 bit in Q is skipped whole. node is
            // still reset below, so the next layout node starts at its own j0.R.
            if ((((Modifier.Node) layoutNode.j0.S).Q & 0x40000) != 0) {
                for (; node != null; node = node.R) {
                    if ((node.P & 0x40000) != 0) {
                        Modifier.Node current = node;
                        OF0 stack = null;
                        while (current != null) {
                            // A non-matching XA1 is not opened as a delegator; control falls to
                            // N92.b for the next stacked node.
                            if (current instanceof XA1) {
                                XA1 candidate = (XA1) current;
                                if (key.equals(candidate.m())) {
                                    return candidate;
                                }
                            } else if ((current.P & 0x40000) != 0 && current instanceof ZL) {
                                Modifier.Node delegate = ((ZL) current).b0;
                                int count = 0;
                                // Delegates are scanned along S. Example with matching delegates
                                // A, B and C: A becomes current (count 1). At B, count is 2, so A
                                // is pushed, current is cleared and B is pushed. C is pushed at
                                // count 3. Since count is not 1, N92.b then supplies the next
                                // node. With exactly one match, the loop continues on that
                                // delegate without allocating a stack.
                                for (; delegate != null; delegate = delegate.S) {
                                    if ((delegate.P & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new OF0(new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                // With count 0, nothing in this delegator matched, so N92.b is
                                // asked for the next node; the inner loop ends once current is
                                // null.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = N92.b(stack);
                        }
                    }
                }
            }
            // After a chain is exhausted, the walk moves to layoutNode.t() and resumes at that
            // layout node's j0.R node.
            layoutNode = layoutNode.t();
            if (layoutNode != null) {
                os nodes = layoutNode.j0;
                if (nodes != null) {
                    node = (dt1) nodes.R;
                    continue;
                }
            }
            // With no next layout node, or no j0, node becomes null so the for loop does nothing.
            // The while loop ends once layoutNode is null.
            node = null;
        }
        return null;
    }

    /**
     * Returns the first XA1 reached that has an equal m() (through areEqual, so two null keys
     * match) and exactly the same runtime class; a subclass or superclass with the same key is
     * passed over. Returns null if none exists.
     */
    public static final XA1 findNextAncestorWithSameKey(XA1 traversable) {
        Modifier.Node self = ((Modifier.Node) traversable).N;
        if (!self.Z) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        Modifier.Node node = self.R;
        LayoutNode layoutNode = N92.g(traversable);
        while (layoutNode != null) {
            if ((((Modifier.Node) layoutNode.j0.S).Q & 0x40000) != 0) {
                for (; node != null; node = node.R) {
                    if ((node.P & 0x40000) != 0) {
                        Modifier.Node current = node;
                        OF0 stack = null;
                        while (current != null) {
                            if (current instanceof XA1) {
                                XA1 candidate = (XA1) current;
                                if (Intrinsics.areEqual(traversable.m(), candidate.m()) && traversable.getClass() == candidate.getClass()) {
                                    return candidate;
                                }
                            } else if ((current.P & 0x40000) != 0 && current instanceof ZL) {
                                Modifier.Node delegate = ((ZL) current).b0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.S) {
                                    if ((delegate.P & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new OF0(new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = N92.b(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.t();
            if (layoutNode != null) {
                os nodes = layoutNode.j0;
                if (nodes != null) {
                    node = (dt1) nodes.R;
                    continue;
                }
            }
            node = null;
        }
        return null;
    }

    /**
     * Opens the default EGL display, picks one config from a fixed attribute list, makes a pbuffer
     * surface and a context current, and reads one GL integer into maxTextureSize. Every EGL
     * object made here is released before returning.
     */
    public static int queryMaxTextureSize() {
        EGLDisplay display = EGL14.eglGetDisplay(0);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] configAttributes = {12351, 12430, 12329, 0, 12352, 4, 12339, 1, 12344};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, configCount, 0);
        // When no config matches, the display is terminated and 0 is returned, so callers get 0
        // instead of a size.
        if (configCount[0] == 0) {
            EGL14.eglTerminate(display);
            return 0;
        }
        EGLConfig config = configs[0];
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config, new int[]{12375, 64, 12374, 64, 12344}, 0);
        EGLContext context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, new int[]{12440, 2, 12344}, 0);
        EGL14.eglMakeCurrent(display, surface, surface, context);
        int[] maxTextureSize = new int[1];
        // glGetIntegerv reads from whichever context is current, which is why eglMakeCurrent comes
        // first.
        GLES20.glGetIntegerv(3379, maxTextureSize, 0);
        EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
        // Unbinding comes before destroying, so the surface and context are no longer current when
        // they are released.
        EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);
        return maxTextureSize[0];
    }

    /**
     * Offers the visitor, in walk order, each XA1 ancestor whose m() is the PointerHoverIcon key
     * string and whose class is exactly TU0. The visitor's result is cast to Boolean and unboxed,
     * so it must return a non-null Boolean; false ends the walk at once.
     */
    public static final void visitPointerHoverIconAncestors(TU0 hoverNode, Function1 visitor) {
        Modifier.Node self = hoverNode.N;
        if (!self.Z) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        Modifier.Node node = self.R;
        LayoutNode layoutNode = N92.g(hoverNode);
        while (layoutNode != null) {
            if ((((Modifier.Node) layoutNode.j0.S).Q & 0x40000) != 0) {
                for (; node != null; node = node.R) {
                    if ((node.P & 0x40000) != 0) {
                        Modifier.Node current = node;
                        OF0 stack = null;
                        while (current != null) {
                            // Reset for every node, so nodes the visitor never sees cannot stop
                            // the walk.
                            boolean keepGoing = true;
                            if (current instanceof XA1) {
                                XA1 candidate = (XA1) current;
                                if ("androidx.compose.ui.input.pointer.PointerHoverIcon".equals(candidate.m())) {
                                    if (TU0.class == candidate.getClass()) {
                                        keepGoing = (Boolean) visitor.invoke(candidate);
                                    }
                                }
                                if (!keepGoing) {
                                    return;
                                }
                            } else if ((current.P & 0x40000) != 0 && current instanceof ZL) {
                                Modifier.Node delegate = ((ZL) current).b0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.S) {
                                    if ((delegate.P & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new OF0(new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = N92.b(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.t();
            if (layoutNode != null) {
                os nodes = layoutNode.j0;
                if (nodes != null) {
                    node = (dt1) nodes.R;
                    continue;
                }
            }
            node = null;
        }
    }

    /**
     * Walks down from traversable and hands the visitor each XA1 that has an equal m() and the
     * exact same class. It then follows the WA1 answer: CancelTraversal returns at once,
     * SkipSubtreeAndContinueTraversal abandons the current branch, and ContinueTraversal goes on.
     * Any other XA1 counts as ContinueTraversal. An unattached node is reported through Ha0.c
     * followed by throw null.
     */
    public static final void visitSubtreeIf(XA1 traversable, Function1 visitor) {
        Modifier.Node self = ((Modifier.Node) traversable).N;
        if (!self.Z) {
            Ha0.c("visitSubtreeIf called on an unattached node");
            throw null;
        }
        OF0 branches = new OF0(new Modifier.Node[16]);
        Modifier.Node child = self.S;
        // When self has no S, N92.a seeds branches from self; otherwise the S node is pushed as
        // the first branch.
        if (child == null) {
            N92.a(branches, self);
        } else {
            branches.b(child);
        }
        outer:
        while (branches.l()) {
            // Takes the entry at index P - 1, the last one added, so the newest branch is handled
            // first.
            Modifier.Node branch = (Modifier.Node) branches.n(branches.P - 1);
            if ((branch.Q & 0x40000) != 0) {
                for (Modifier.Node node = branch; node != null; node = node.S) {
                    if ((node.P & 0x40000) != 0) {
                        OF0 stack = null;
                        Modifier.Node current = node;
                        while (current != null) {
                            if (current instanceof XA1) {
                                XA1 candidate = (XA1) current;
                                WA1 action;
                                // Both key and exact class must match, as in
                                // findNextAncestorWithSameKey.
                                if (Intrinsics.areEqual(traversable.m(), candidate.m()) && traversable.getClass() == candidate.getClass()) {
                                    action = (WA1) visitor.invoke(candidate);
                                } else {
                                    action = WA1.ContinueTraversal;
                                }
                                if (action == WA1.CancelTraversal) {
                                    return;
                                }
                                if (action == WA1.SkipSubtreeAndContinueTraversal) {
                                    // continue outer jumps past N92.a below, so N92.a is never
                                    // called for a skipped branch.
                                    continue outer;
                                }
                            } else if ((current.P & 0x40000) != 0 && current instanceof ZL) {
                                Modifier.Node delegate = ((ZL) current).b0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.S) {
                                    if ((delegate.P & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new OF0(new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = N92.b(stack);
                        }
                    }
                }
            }
            // Only a branch that finished without skip or cancel reaches N92.a here.
            N92.a(branches, branch);
        }
    }
}
