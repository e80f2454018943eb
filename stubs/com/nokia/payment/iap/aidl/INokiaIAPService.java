// Stand-in for the payment client's billing interface (a billing service is not rebuilt here),
// in the form an AIDL compiler gives, with the five methods this app calls. It works in-process
// only: asInterface returns the binder's local interface and there is no Proxy for a remote one.
package com.nokia.payment.iap.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface INokiaIAPService extends IInterface {
	public static abstract class Stub extends Binder implements INokiaIAPService {
		private static final String DESCRIPTOR = "com.nokia.payment.iap.aidl.INokiaIAPService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static INokiaIAPService asInterface(IBinder obj) {
			if (obj == null)
				return null;
			return (INokiaIAPService) obj.queryLocalInterface(DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}

	public int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

	public Bundle getProductDetails(int apiVersion, String packageName, String type, Bundle productsBundle) throws RemoteException;

	public Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, String developerPayload) throws RemoteException;

	public Bundle getPurchases(int apiVersion, String packageName, String type, Bundle productsBundle, String continuationToken) throws RemoteException;

	public int setProductMappings(int apiVersion, String packageName, Bundle productMappings) throws RemoteException;
}
