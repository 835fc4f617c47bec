/*
 * Plain data record for a point of interest, with every string defaulting to empty, index to -1
 * and point to null.
 */
package navi.auth.poi;

import com.tencent.map.navi.beacon.GeoPoint;

public class PoiInfo
{
  public String uid = "";
  public String name = "";
  public String addr = "";
  public String city = "";
  public String district = "";
  public String telephone = "";
  public String postcode = "";
  public GeoPoint point;
  public int poiType = 0;
  public String sortOrder = "0";
  public int searchType = 2;
  public int src = 0;
  public boolean isUsed = false;
  public boolean isFavorite = false;
  public int index = -1;
  public String requestId = "";
  public boolean isCurrent = false;
  public boolean isValid = false;
  public String category = "";
  public String tagName = "";
  public String subType = "";
  public String parentId = "";
  public String sourceName = "";
  public String nameSuffix = "";
  public String sortKey = "";
  public String bizId = "";
  public String extraInfo = "";

  /**
   * Copies only uid, name, addr, city and point; every other field of the result keeps its
   * default, e.g. index -1 and isValid false. The point is a new GeoPoint built from this one, and
   * stays null if this point is null.
   */
  public PoiInfo copy()
  {
    PoiInfo newPoi = new PoiInfo();
    newPoi.uid = this.uid;
    newPoi.name = this.name;
    newPoi.addr = this.addr;
    newPoi.city = this.city;
    if (this.point != null) {
      newPoi.point = new GeoPoint(this.point);
    }
    return newPoi;
  }
}
