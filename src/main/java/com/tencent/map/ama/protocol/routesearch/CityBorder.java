/*
 * A serializable city-border record made of an int adcode, province and city names, an int
 * coordinate index, a Point and two string coordinates, carried as JCE tags 0 to 6. The position
 * can appear twice, once as the Point at tag 4 and once as the pointx and pointy strings at tags 5
 * and 6. Nothing here keeps the two forms in step. writeTo null-checks every reference field, so
 * any of tags 1, 2, 4, 5 and 6 may be missing, and readFrom reads all seven tags as optional.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class CityBorder
  extends JceStruct
  implements Cloneable
{
  /**
   * Static template handed to read at tag 4 to name the struct type to decode; all instances share
   * it.
   */
  static Point cache_point = new Point();
  public int adcode = 0;
  public String city_name = "";
  public int coor_start = 0;
  public Point point = null;
  public String pointx = "";
  public String pointy = "";
  public String province_name = "";
  
  public CityBorder() {}
  
  /**
   * Object.clone is shallow, so the clone and the original share one Point; the remaining fields
   * are ints or Strings.
   */
  public Object clone()
  {
    Object localObject = null;
    try
    {
      CityBorder localCityBorder = (CityBorder)super.clone();
      localObject = localCityBorder;
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return localObject;
  }
  
  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.adcode, "adcode");
    localJceDisplayer.display(this.province_name, "province_name");
    localJceDisplayer.display(this.city_name, "city_name");
    localJceDisplayer.display(this.coor_start, "coor_start");
    localJceDisplayer.display(this.point, "point");
    localJceDisplayer.display(this.pointx, "pointx");
    localJceDisplayer.display(this.pointy, "pointy");
  }
  
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.adcode, true);
    localJceDisplayer.displaySimple(this.province_name, true);
    localJceDisplayer.displaySimple(this.city_name, true);
    localJceDisplayer.displaySimple(this.coor_start, true);
    localJceDisplayer.displaySimple(this.point, true);
    localJceDisplayer.displaySimple(this.pointx, true);
    // pointy is the last field and passes false; the six fields before it pass true.
    localJceDisplayer.displaySimple(this.pointy, false);
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    // The cast assumes a CityBorder argument. Comparison starts with adcode and stops at the first
    // field that differs.
    CityBorder localCityBorder = (CityBorder)paramObject;
    return (JceUtil.equals(this.adcode, localCityBorder.adcode)) && (JceUtil.equals(this.province_name, localCityBorder.province_name)) && (JceUtil.equals(this.city_name, localCityBorder.city_name)) && (JceUtil.equals(this.coor_start, localCityBorder.coor_start)) && (JceUtil.equals(this.point, localCityBorder.point)) && (JceUtil.equals(this.pointx, localCityBorder.pointx)) && (JceUtil.equals(this.pointy, localCityBorder.pointy));
  }
  
  public int hashCode()
  {
    // Each call prints a stack trace and returns 0, so equal and unequal instances hash alike.
    try
    {
      throw new Exception("Need define key first!");
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return 0;
  }
  
  public void readFrom(JceInputStream paramJceInputStream)
  {
    this.adcode = paramJceInputStream.read(this.adcode, 0, false);
    this.province_name = paramJceInputStream.readString(1, false);
    this.city_name = paramJceInputStream.readString(2, false);
    this.coor_start = paramJceInputStream.read(this.coor_start, 3, false);
    // The cast narrows the struct read to Point. Tag 4 sits between coor_start and the two string
    // coordinates in both read and write.
    this.point = ((Point)paramJceInputStream.read(cache_point, 4, false));
    this.pointx = paramJceInputStream.readString(5, false);
    this.pointy = paramJceInputStream.readString(6, false);
  }
  
  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // adcode and coor_start are written on every call, so an adcode of 0 still appears on the wire
    // as tag 0.
    paramJceOutputStream.write(this.adcode, 0);
    if (this.province_name != null) {
      paramJceOutputStream.write(this.province_name, 1);
    }
    if (this.city_name != null) {
      paramJceOutputStream.write(this.city_name, 2);
    }
    paramJceOutputStream.write(this.coor_start, 3);
    if (this.point != null) {
      paramJceOutputStream.write(this.point, 4);
    }
    if (this.pointx != null) {
      paramJceOutputStream.write(this.pointx, 5);
    }
    if (this.pointy != null) {
      paramJceOutputStream.write(this.pointy, 6);
    }
  }
}
