/*
 * JCE struct describing an electric vehicle by brand, model and access_num, each defaulting to "".
 * writeTo and readFrom agree on tags 0 to 2, and PowerConsumeModelParam nests this struct at its
 * tag 0 through a shared prototype.
 */
package com.tencent.map.ama.protocol.nav;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class EVType extends JceStruct implements Cloneable {
	public String brand = "";
	public String model = "";
	public String access_num = "";

	public EVType() {
	}

	public void display(StringBuilder paramStringBuilder, int paramInt) {
		JceDisplayer displayer = new JceDisplayer(paramStringBuilder, paramInt);
		displayer.display(this.brand, "brand");
		displayer.display(this.model, "model");
		displayer.display(this.access_num, "access_num");
	}

	public void displaySimple(StringBuilder paramStringBuilder, int paramInt) {
		JceDisplayer displayer = new JceDisplayer(paramStringBuilder, paramInt);
		displayer.displaySimple(this.brand, true);
		displayer.displaySimple(this.model, true);
		// The last field passes false instead of true, so no separator follows access_num.
		displayer.displaySimple(this.access_num, false);
	}

	public boolean equals(Object paramObject) {
		if (paramObject == null) {
			return false;
		}
		EVType localEVType = (EVType) paramObject;
		// Equal only when all three strings match.
		return (JceUtil.equals(this.brand, localEVType.brand)) && (JceUtil.equals(this.model, localEVType.model))
				&& (JceUtil.equals(this.access_num, localEVType.access_num));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return 0;
	}

	public void readFrom(JceInputStream inputStream) {
		// All three tags are read as optional, so a stream that omits any of them still decodes.
		this.brand = inputStream.readString(0, false);
		this.model = inputStream.readString(1, false);
		this.access_num = inputStream.readString(2, false);
	}

	public void writeTo(JceOutputStream outputStream) {
		// Null strings are left out of the stream, so the reader finds the tag absent rather than
		// an empty value.
		if (this.brand != null) {
			outputStream.write(this.brand, 0);
		}
		if (this.model != null) {
			outputStream.write(this.model, 1);
		}
		if (this.access_num != null) {
			outputStream.write(this.access_num, 2);
		}
	}

	public String className() {
		return "nav.EVType";
	}

	public Object clone() {
		Object localObject = null;
		try {
			// Shallow copy through Object.clone, so the copy refers to the same string objects as
			// the original.
			localObject = super.clone();
		} catch (CloneNotSupportedException localCloneNotSupportedException) {
		}
		return localObject;
	}
}
