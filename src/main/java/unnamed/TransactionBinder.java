/*
 * Base Binder whose transaction handling is chosen by a mode fixed at construction. Mode 0 hands
 * calls to handleCommand, 2 to handleNotify and 4 to handleQuery, while mode 1 decodes a Bundle
 * itself for codes 2 and 3; any other mode defers entirely to Binder. Subclasses provide
 * handleQuery and handleCommand, and handleNotify returns false unless overridden. In the handled
 * modes, app codes must carry this binder's interface descriptor, or enforceInterface throws.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class TransactionBinder extends Binder implements IInterface
{
    public final int mode;

    public TransactionBinder()
    {
        super();
        // The no-argument form picks mode 1 and attaches no interface descriptor.
        mode = 1;
    }

    public TransactionBinder( String s, int i )
    {
        super();
        mode = i;
        // Every mode attaches this object for descriptor s, so queryLocalInterface with s returns
        // it within the same process.
        switch( i )
        {
            case 2:
                attachInterface( this, s );
                return;
            case 4:
                attachInterface( this, s );
                return;
            default:
                attachInterface( this, s );
                return;
        }
    }

    @Override
    public IBinder asBinder()
    {
        int mode = this.mode;
        return this;
    }

    public abstract boolean handleQuery( int code, Parcel data, Parcel reply );

    public abstract boolean handleCommand( int code, Parcel data, Parcel reply );

    public boolean handleNotify( int code, Parcel data, Parcel reply )
    {
        return false;
    }

    @Override
    public boolean onTransact( int code, Parcel data, Parcel reply, int flags ) throws RemoteException
    {
        int mode = this.mode;
        boolean z = false;
        boolean z1 = true;
        // Codes above 0xffffff are system transactions and go to Binder first
        switch( mode )
        {
            case 0:
                // If Binder returns false for a system code, that code still reaches
                // handleCommand, without the interface check that app codes get.
                if( code > 0xffffff )
                {
                    if( super.onTransact( code, data, reply, flags ) )
                        return z1;
                }
                else
                {
                    data.enforceInterface( getInterfaceDescriptor() );
                }
                z1 = handleCommand( code, data, reply );
                return z1;
            case 1:
                {
                    if( code > 0xffffff )
                    {
                        if( super.onTransact( code, data, reply, flags ) )
                            return true;
                    }
                    else
                    {
                        data.enforceInterface( getInterfaceDescriptor() );
                    }
                    // Mode 1 assumes the instance is a TransactionHandlerImpl; any other subclass
                    // in this mode throws ClassCastException here.
                    TransactionHandler h = ( TransactionHandlerImpl )this;
                    Parcelable parcelable = null;
                    // Code 2 stores the bundle and code 3 delivers it. Every other code, including
                    // system codes Binder did not handle, returns false.
                    if( code != 2 )
                    {
                        if( code != 3 )
                        {
                            return z;
                        }
                        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                        int version = ParcelConstants.VERSION;
                        // A leading int of 0 means no bundle follows, so null is passed on; any
                        // nonzero int means a Bundle is read from the parcel.
                        Bundle bundle = ( Bundle )( data.readInt() != 0 ? ( Parcelable )creator.createFromParcel( data ) : parcelable );
                        int dataAvail = data.dataAvail();
                        // Bytes left after the bundle are rejected: for example, 8 unread bytes
                        // throw BadParcelableException with 8 in its message.
                        if( dataAvail > 0 )
                        {
                            throw new BadParcelableException( StringHelper.prefixed( dataAvail, "Parcel data not fully consumed, unread size: " ) );
                        }
                        h.deliverBundle( bundle );
                    }
                    else
                    {
                        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                        int version = ParcelConstants.VERSION;
                        Bundle bundle = ( Bundle )( data.readInt() != 0 ? ( Parcelable )creator.createFromParcel( data ) : parcelable );
                        int dataAvail = data.dataAvail();
                        if( dataAvail > 0 )
                        {
                            throw new BadParcelableException( StringHelper.prefixed( dataAvail, "Parcel data not fully consumed, unread size: " ) );
                        }
                        h.storeBundle( bundle );
                    }
                    // Both handled codes report success to the caller.
                    return true;
                }
            case 2:
                if( code > 0xffffff )
                {
                    if( super.onTransact( code, data, reply, flags ) )
                        return z1;
                }
                else
                {
                    data.enforceInterface( getInterfaceDescriptor() );
                }
                z1 = handleNotify( code, data, reply );
                return z1;
            case 4:
                if( code > 0xffffff )
                {
                    z = super.onTransact( code, data, reply, flags );
                }
                else
                {
                    data.enforceInterface( getInterfaceDescriptor() );
                }
                // handleQuery runs only when Binder did not handle the code, which is always the
                // case for app codes, since z stays false for them.
                return !z ? handleQuery( code, data, reply ) : z1;
            default:
                // In any other mode, handleCommand, handleNotify and handleQuery are never called.
                return super.onTransact( code, data, reply, flags );
        }
    }
}
