package com.tencent.map.geolocation.common.data;

public class LatLng {

	/**
	 * 纬度（纬线）
	 */
	private double latitude;
	/**
	 * 经度（经线）
	 */
	private double longitude;
	/**
	 * 海拔
	 */
	private double altitude;

	/**
	 * Starts at latitude 0, longitude 0 and altitude 0.
	 */
	public LatLng() {
		this(0.0, 0.0);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Only an exact LatLng matches; a subclass instance never equals a LatLng even with the
		// same coordinates.
		if (obj == null || LatLng.class != obj.getClass()) {
			return false;
		}
		LatLng that = (LatLng) obj;
		// Double.compare is used instead of == so NaN equals NaN and 0.0 differs from -0.0,
		// keeping equals consistent with hashCode.
		if (Double.compare(this.latitude, that.latitude) != 0) {
			return false;
		}
		if (Double.compare(this.longitude, that.longitude) != 0) {
			return false;
		}
		if (Double.compare(this.altitude, that.altitude) != 0) {
			return false;
		}
		return true;
	}

	/**
	 * @return the altitude
	 */
	public double getAltitude() {
		return altitude;
	}

	/**
	 * @return the latitude
	 */
	public double getLatitude() {
		return latitude;
	}

	/**
	 * @return the longitude
	 */
	public double getLongitude() {
		return longitude;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Each double is folded from its 64 bits to 32 by XOR of the high and low halves, then
		// combined with the multiplier 31, in the same field order as equals.
		long temp = Double.doubleToLongBits(this.latitude);
		int result = (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(this.longitude);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(this.altitude);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	/**
	 * @param altitude
	 *            the altitude to set
	 */
	public void setAltitude(double altitude) {
		this.altitude = altitude;
	}

	/**
	 * 修改纬度和经度值
	 * 
	 * @param latitude
	 * @param longitude
	 */
	public void setLatLng(double latitude, double longitude) {
		// Keeps the current altitude; only latitude and longitude change.
		this.setLatLng(latitude, longitude, this.altitude);
	}

	/**
	 * @param latitude
	 *            the latitude to set
	 */
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	/**
	 * @param longitude
	 *            the longitude to set
	 */
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return String.format(
				"LatLng [lat=%s, lng=%s, alt=%s]",
				this.latitude, this.longitude, this.altitude);
	}

	/**
	 * @param latitude
	 * @param longitude
	 */
	public LatLng(double latitude, double longitude) {
		this(latitude, longitude, 0.0);
	}

	/**
	 * 修改纬度、经度和海拔
	 * 
	 * @param latitude
	 * @param longitude
	 * @param altitude
	 */
	public void setLatLng(double latitude, double longitude, double altitude) {
		// Goes through the setters, so an overriding setter also sees bulk updates.
		this.setLatitude(latitude);
		this.setLongitude(longitude);
		this.setAltitude(altitude);
	}

	/**
	 * @param latitude
	 * @param longitude
	 * @param altitude
	 */
	public LatLng(double latitude, double longitude, double altitude) {
		super();
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
	}

	/**
	 * 修改纬度、经度和海拔
	 * 
	 * @param origin
	 */
	public void setLatLng(LatLng origin) {
		// Throws NullPointerException when origin is null.
		this.setLatLng(origin.latitude, origin.longitude, origin.altitude);
	}

	/**
	 * @param original
	 */
	public LatLng(LatLng original) {
		// Copies the three values; later changes to either object do not affect the other.
		this(original.latitude, original.longitude, original.altitude);
	}
}
