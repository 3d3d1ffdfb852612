/*
 * Holds one shared composition key, TestTagsAsResourceId, built with the test-tags merge policy.
 */
package unnamed;

public abstract class TestTagsConfig {
    public static final CompositionKey TEST_TAGS_AS_RESOURCE_ID = new CompositionKey(MergePolicies.testTagsMerge, false, "TestTagsAsResourceId");
}
