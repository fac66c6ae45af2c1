/*
 * Defines a Binder interface with one call, request, that sends a verb and a data string and
 * returns a string. Stub is the service side: onTransact unpacks incoming parcels and calls the
 * subclass's request. asInterface gives callers either the local object or a Proxy that writes the
 * same two strings into a parcel for transaction code 1. Both sides must handle the descriptor
 * token and the strings in the same order.
 */
package com.selsatra.sensor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISENSORMgr extends IInterface {
    public String request(String verb, String data) throws RemoteException;

    abstract class Stub extends Binder implements ISENSORMgr {
        private static final String DESCRIPTOR = "com.selsatra.sensor.ISENSORMgr";
        static final int TRANSACTION_request = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder in the same process yields the local object
         * directly, and any other binder is wrapped in a Proxy.
         */
        public static ISENSORMgr asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ISENSORMgr) {
                return (ISENSORMgr)iInterface;
            }
            return  new Proxy(iBinder);
        }

        @Override
        public boolean onTransact(int code, Parcel parcel1, Parcel parcel2, int p4) throws RemoteException {
           String fuc_ret_s = null;
            switch (code) {
                // IBinder.INTERFACE_TRANSACTION: reply with the interface descriptor
                case 1598968902: {
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_request: {
                    // Rejects a parcel whose interface token is not this descriptor, before the
                    // two strings are read in verb, data order.
                    parcel1.enforceInterface(DESCRIPTOR);
                    fuc_ret_s = this.request(parcel1.readString(), parcel1.readString());
                    // The exception header must come before the result so the Proxy's
                    // readException can consume it first.
                    parcel2.writeNoException();
                    parcel2.writeString(fuc_ret_s);
                    return true;
                }
                default: {
                    return super.onTransact(code, parcel1, parcel2, p4);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ISENSORMgr {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            
            @Override
            public String request(String verb, String data) throws RemoteException {
               String fuc_ret_s = null;
                Parcel object1 = Parcel.obtain();
                Parcel object2 = Parcel.obtain();
                try {
                    object1.writeInterfaceToken(DESCRIPTOR);
                    object1.writeString(verb);
                    object1.writeString(data);

                    // Flag 0 makes this a blocking two-way call, so the reply parcel is filled
                    // once the remote onTransact returns.
                    this.mRemote.transact(TRANSACTION_request, object1, object2, 0);
                    object2.readException();
                    fuc_ret_s = object2.readString();
                    
                    return fuc_ret_s;
                }
                finally {
                    // Both parcels come from Parcel.obtain's pool and are returned even when the
                    // transaction or readException throws.
                    object2.recycle();
                    object1.recycle();
                }
            }
        }

    }
}
