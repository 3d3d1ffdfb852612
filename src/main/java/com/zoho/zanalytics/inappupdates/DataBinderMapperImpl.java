/*
 * Tells the data binding runtime which generated binding class to build for a layout, and
 * translates in both directions between layout ids and root-view tags. getDataBinder turns a
 * resource id into a local constant through layoutIds and, for version_alert, checks the root
 * view's tag before creating VersionAlertBindingImpl. getLayoutId maps a tag back to a resource
 * id, and convertBrIdToString names binding variable ids. collectDependencies chains two further
 * mappers.
 */
package com.zoho.zanalytics.inappupdates;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.inappupdates.databinding.VersionAlertBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for unknown ids, so local constants start at 1 and 0 can mean
   * "not this module's layout".
   */
  private static final int LAYOUT_VERSIONALERT = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.zoho.backstage.R.layout.version_alert, LAYOUT_VERSIONALERT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added, one from the base adapters library and one from
    // the parent package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zoho.zanalytics.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the layout id is not in layoutIds, and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VERSIONALERT: {
          // Only the exact tag "layout/version_alert_0" is accepted; any other non-null tag throws
          // IllegalArgumentException.
          if ("layout/version_alert_0".equals(tag)) {
            return new VersionAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for version_alert is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays give null; for known layouts only the first view's tag is checked, and
    // no binding is built for multiple roots.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag yields 0, the same "no layout" value used by layoutIds.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 17 come back as null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Binding variable names keyed by id; capacity 18 equals the count of entries 0 to 17.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);
     	
     
     	static {
     		
            sKeys.put(0, "_all");
            
            	 
     		sKeys.put(1, "arrowIcon");
           
        
     		sKeys.put(2, "attachVar");
           
        
     		sKeys.put(3, "attachmentsTitle");
           
        
     		sKeys.put(4, "backgroundRes");
           
        
     		sKeys.put(5, "blurIcon");
           
        
     		sKeys.put(6, "buttonColor");
           
        
     		sKeys.put(7, "defaultImpl");
           
        
     		sKeys.put(8, "diagnosisVar");
           
        
     		sKeys.put(9, "dialogVar");
           
        
     		sKeys.put(10, "fileSize");
           
        
     		sKeys.put(11, "maskIcon");
           
        
     		sKeys.put(12, "scribbleIcon");
           
        
     		sKeys.put(13, "separatorColor");
           
        
     		sKeys.put(14, "textColor");
           
        
     		sKeys.put(15, "title");
           
        
     		sKeys.put(16, "ui");
           
        
     		sKeys.put(17, "url");
           
        
     	}

     	private InnerBrLookup() {}
     }
 

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of layoutIds: maps the root-view tag to the layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);
	
	 
		 
			static {
				sKeys.put("layout/version_alert_0", com.zoho.backstage.R.layout.version_alert);
			}

			private InnerLayoutIdLookup() {}
	 
}
}
