/*
 * Builds a ViewModel by reflection, choosing its single constructor argument by the numeric type
 * code. Codes 0, 1 and 2 first try to read a static INSTANCE field from a class loaded by name,
 * and fall back to target if anything in that lookup throws. The chosen object is passed to the
 * model class's public constructor that takes exactly that action type. Any other code treats
 * target as a registry of creators keyed by model class.
 */
package unnamed

import com.zoho.apptics.ui.SettingActionImpl

class ActionViewModelFactory : ViewModelProviderFactory {
    /**
     * Selects the branch in create; the secondary constructors only ever set 0 or 2, so code 1 and
     * the registry branch are reachable only through the primary constructor.
     */
    val type: Int
    val target: Any?

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    constructor(appticsFeedbackAction: FeedbackAction){
        type = 0
        target = appticsFeedbackAction
    }

    constructor(settingAction: SettingActionImpl){
        type = 2
        target = settingAction
    }


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =

        when(type){

            // Any exception here, such as a missing class, missing INSTANCE field or failed cast,
            // falls back to target. The model class then needs a public constructor taking exactly
            // FeedbackAction, or getConstructor throws NoSuchMethodException.
            0 -> {
                val fakeClass = try {
                    val clazz = Class.forName("com.zoho.apptics.screenshotTesting.AppticsFeedbackActionFake")
                    clazz.getDeclaredField("INSTANCE").get(null) as FeedbackAction
                }catch (e:Exception){
                    target as FeedbackAction
                }
                modelClass.getConstructor(
                    FeedbackAction::class.java
                ).newInstance(fakeClass)
            }

            1 -> {
                val fakeClass = try {
                    val clazz = Class.forName("com.zoho.apptics.screenshotTesting.ImageAnnotationActionFake")
                    clazz.getDeclaredField("INSTANCE").get(null) as AnnotationAction
                }catch (e:Exception){
                    // The fallback cast is to DefaultAnnotationAction, which is narrower than
                    // AnnotationAction, so a target of any other AnnotationAction type throws
                    // ClassCastException from inside the catch block.
                    target as DefaultAnnotationAction
                }
                modelClass.getConstructor(
                    AnnotationAction::class.java
                ).newInstance(fakeClass)
            }

            2 -> {
                val fakeClass = try {
                    val clazz = Class.forName("com.zoho.apptics.core.SettingActionFake")
                    clazz.getDeclaredField("INSTANCE").get(null) as SettingAction
                }catch (e:Exception){
                    target as SettingAction
                }
                modelClass.getConstructor(
                    SettingAction::class.java
                ).newInstance(fakeClass)
            }


            else -> { // Default: looks up the creator registered for the model class
                // The !! throws NullPointerException when no creator is registered for modelClass;
                // the result of get() is cast to T without checking.
                val creators = target as ViewModelFactoryHolder
                val creator = creators[modelClass]!!
                creator.get() as T
            }
        }




}
