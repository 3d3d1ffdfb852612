/*
 * Checks a list of components for dependency cycles and throws if one is found; the list itself is
 * not reordered. resolveDependencyOrder indexes components by provided class, links each
 * dependency whose required field is 0 to its providers, then repeatedly removes nodes with no
 * incoming edges (Kahn's algorithm). stringResource separately reads a string resource through a
 * Compose composer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class DependencyGraphUtils {
    public static void resolveDependencyOrder(ArrayList arrayList) {
        HashMap hashMap = new HashMap<>(arrayList.size());
        int size = arrayList.size();
        int sortedCount = 0;
        int index = 0;
        while (index < size) {
            Object item = arrayList.get(index);
            index++;
            Component component = (Component) item;
            ComponentNode componentNode = new ComponentNode(component);
            for (Class cls : (Set<Class>) component.providedTypes) {
                boolean isValue;
                // Scope 0 gives a key flagged false that allows one provider; other scopes share a
                // key flagged true that may hold several.
                ClassKey classKey = new ClassKey(cls, !(isValue = component.scope == 0));
                if (!hashMap.containsKey(classKey)) {
                    hashMap.put(classKey, new HashSet<>());
                }
                Set set = (Set) hashMap.get(classKey);
                // A second scope-0 provider of the same class throws at once.
                if (!set.isEmpty() && isValue) {
                    throw new IllegalArgumentException("Multiple components provide " + cls + ".");
                }
                set.add(componentNode);
            }
        }
        Iterator iterator = hashMap.values().iterator();
        while (iterator.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) iterator.next()) {
                for (Dependency dependency : (Set<Dependency>) node.component.dependencies) {
                    if (dependency.required == 0) {
                        Set providers = (Set) hashMap.get(new ClassKey(dependency.injectedType, dependency.componentType == 2));
                        // Dependencies that no component provides are skipped rather than
                        // reported.
                        if (providers == null) {
                            continue;
                        }
                        for (ComponentNode provider : (Set<ComponentNode>) providers) {
                            // Edges run from a dependent to its providers, so a node with no
                            // incoming edge is one that no other node depends on.
                            node.outgoing.add(provider);
                            provider.incoming.add(node);
                        }
                    }
                }
            }
        }
        HashSet hashSet = new HashSet<>();
        // A component providing several classes sits in several sets; the HashSet keeps its node
        // once.
        for (Set nodes : (Collection<Set>) hashMap.values()) {
            hashSet.addAll(nodes);
        }
        HashSet hashSet2 = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) hashSet) {
            if (node.incoming.isEmpty()) {
                hashSet2.add(node);
            }
        }
        // Repeatedly remove nodes without incoming edges; whatever remains lies on a cycle
        while (!hashSet2.isEmpty()) {
            ComponentNode node = (ComponentNode) hashSet2.iterator().next();
            hashSet2.remove(node);
            sortedCount++;
            for (ComponentNode target : (HashSet<ComponentNode>) node.outgoing) {
                target.incoming.remove(node);
                if (target.incoming.isEmpty()) {
                    hashSet2.add(target);
                }
            }
        }
        // Success when every component was removed; for example, three components in a chain are
        // each removed once, giving 3.
        if (sortedCount == arrayList.size()) {
            return;
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) hashSet) {
            // Only leftover nodes with edges on both sides are named in the exception.
            if (!node.incoming.isEmpty() && !node.outgoing.isEmpty()) {
                arrayList2.add(node.component);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(arrayList2.toArray()), 6);
    }

    /**
     * Casts to ComposerImpl, so another Composer implementation fails with ClassCastException; the
     * string is looked up by id i in the Resources of the Context returned by the second consume.
     */
    public static final String stringResource(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.consume(AndroidCompositionLocals_androidKt.a);
        return ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(i);
    }
}
