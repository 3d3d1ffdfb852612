/*
 * Places PlaceableLayout objects for an abstract drawer that supplies a layout direction and a
 * width and carries a visible flag. Each static helper first copies that flag onto the placeable
 * when it is a VisibilityAwarePlaceable. It then draws the placeable at CountFlow.toOffset of a
 * packed position combined with the placeable's layerOffset. The aligned variants mirror x for
 * right-to-left layouts, and the others use the position as given.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public abstract class LayoutDrawer {

    public boolean visible;
    
    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();

    public static final void syncState( LayoutDrawer drawer, PlaceableLayout placeable )
    {
        drawer.getClass();
        if( placeable instanceof VisibilityAwarePlaceable )
        {
            ( ( VisibilityAwarePlaceable )placeable ).setVisible( drawer.visible );
        }
    }

    public static void drawAtOffset( LayoutDrawer drawer, PlaceableLayout placeable, int x, int y )
    {
        drawer.getClass();
        long a = CoreUtils.toPacked( x, y );
        syncState( drawer, placeable );
        placeable.drawLayer( CountFlow.toOffset( a, placeable.layerOffset ), 0.0F, null );
    }

    /**
     * Takes a position that is already packed, so toPacked is skipped.
     */
    public static void drawAtPacked( LayoutDrawer drawer, PlaceableLayout placeable, long l )
    {
        drawer.getClass();
        syncState( drawer, placeable );
        placeable.drawLayer( CountFlow.toOffset( l, placeable.layerOffset ), 0.0F, null );
    }

    public static void drawAligned( LayoutDrawer drawer, PlaceableLayout placeable, int x, int y )
    {
        long a = CoreUtils.toPacked( x, y );
        // Right-to-left example: with width 300, layoutX 50 and x 20, the new x is 300 - 50 - 20 =
        // 230, and y, read back from the low 32 bits, is unchanged. A zero width skips mirroring
        // in either direction.
        if( drawer.getLayoutDirection() == LayoutDirection.Ltr || drawer.getWidth() == 0 )
        {
            syncState( drawer, placeable );
            placeable.drawLayer( CountFlow.toOffset( a, placeable.layerOffset ), 0.0F, null );
        }
        else
        {
            // Mirror the x position for right-to-left layouts
            long a1 = CoreUtils.toPacked( drawer.getWidth() - placeable.layoutX - ( int )( a >> 32 ), ( int )( a & 0xffffffff ) );
            syncState( drawer, placeable );
            placeable.drawLayer( CountFlow.toOffset( a1, placeable.layerOffset ), 0.0F, null );
        }
    }

    public static void drawAlignedDefault( LayoutDrawer drawer, PlaceableLayout placeable, int x, int y )
    {
        int b = PlaceableDefaults.flags;
        // Same as drawAligned, but passes ZeroAlignment.ZERO as drawLayer's third argument instead
        // of null.
        ZeroAlignment zero = ZeroAlignment.ZERO;
        long a = CoreUtils.toPacked( x, y );
        if( drawer.getLayoutDirection() == LayoutDirection.Ltr || drawer.getWidth() == 0 )
        {
            syncState( drawer, placeable );
            placeable.drawLayer( CountFlow.toOffset( a, placeable.layerOffset ), 0.0F, zero );
        }
        else
        {
            long a1 = CoreUtils.toPacked( drawer.getWidth() - placeable.layoutX - ( int )( a >> 32 ), ( int )( a & 0xffffffff ) );
            syncState( drawer, placeable );
            placeable.drawLayer( CountFlow.toOffset( a1, placeable.layerOffset ), 0.0F, zero );
        }
    }

    public static void drawWithCallback( LayoutDrawer drawer, PlaceableLayout placeable, Function1 callback )
    {
        drawer.getClass();
        // Draws at the origin and passes the caller's callback as drawLayer's third argument.
        long a = CoreUtils.toPacked( 0, 0 );
        syncState( drawer, placeable );
        placeable.drawLayer( CountFlow.toOffset( a, placeable.layerOffset ), 0.0F, callback );
    }
}
