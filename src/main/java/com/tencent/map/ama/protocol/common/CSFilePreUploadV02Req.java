/*
 * Carries a file pre-upload request as a JCE struct of three strings and one long under tags 0 to
 * 3; readFrom and writeTo map the fields to those tags, while display, equals and clone work field
 * by field.
 */
package com.tencent.map.ama.protocol.common;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class CSFilePreUploadV02Req extends JceStruct implements Cloneable
{
	public String type = "";
	public long filecreatetime = 0L;
	public String filemd5 = "";
	public String fileinfo = "";

	public CSFilePreUploadV02Req()
	{
	}

	public Object clone()
	{
		Object o = null;
		try {
			o = super.clone();
		}
		catch (CloneNotSupportedException e)
		{
		}
		return o;
	}

	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.type, "type");
		_os.display(this.filecreatetime, "filecreatetime");
		_os.display(this.filemd5, "filemd5");
		_os.display(this.fileinfo, "fileinfo");
	}

	public void displaySimple(StringBuilder sb, int level)
	{
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.displaySimple(this.type, true);
		_os.displaySimple(this.filecreatetime, true);
		_os.displaySimple(this.filemd5, true);
		_os.displaySimple(this.fileinfo, false);
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		CSFilePreUploadV02Req other = (CSFilePreUploadV02Req)o;

		return (JceUtil.equals(this.type, other.type)) &&
			(JceUtil.equals(this.filecreatetime, other.filecreatetime)) &&
			(JceUtil.equals(this.filemd5, other.filemd5)) &&
			(JceUtil.equals(this.fileinfo, other.fileinfo));
	}

	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	public void readFrom(JceInputStream _is)
	{
		// The string reads take no default, so each string field is replaced by what the stream
		// yields for its tag, while filecreatetime keeps its current value when tag 1 is absent.
		this.type = _is.readString(0, false);
		this.filecreatetime = _is.read(this.filecreatetime, 1, false);
		this.filemd5 = _is.readString(2, false);
		this.fileinfo = _is.readString(3, false);
	}

	/**
	 * Null strings are left out of the output rather than written, so a reader sees those tags as
	 * absent; filecreatetime is always written.
	 */
	public void writeTo(JceOutputStream _os)
	{
		if (this.type != null) {
			_os.write(this.type, 0);
		}
		_os.write(this.filecreatetime, 1);
		if (this.filemd5 != null) {
			_os.write(this.filemd5, 2);
		}
		if (this.fileinfo != null)
			_os.write(this.fileinfo, 3);
	}
}
