/*
 * Groups picked image items with a set of bucket names; both classes are Serializable, so the
 * whole bean can be passed as one serialized object. Nothing keeps bucket_set in step with the
 * items' bucket_name values.
 */
package com.renromex.attend.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class ImageBean implements Serializable{
	/**
	 * Serialization succeeds only if the Set and List implementations stored here, and their
	 * elements, are themselves serializable.
	 */
	private Set<String> bucket_set;
	private List<ImageBeanItem> list;

	public Set<String> getBucket_set() {
		return bucket_set;
	}

	public void setBucket_set(Set<String> bucket_set) {
		this.bucket_set = bucket_set;
	}

	public List<ImageBeanItem> getList() {
		return list;
	}

	public void setList(List<ImageBeanItem> list) {
		this.list = list;
	}

	public static class ImageBeanItem implements Serializable {
		private String bucket_name;
		private String thumb_magic;
		private String path;
		/**
		 * Starts false, so a new item is unchecked until setCheck(true) is called.
		 */
		private boolean isCheck = false;

		public String getBucket_name() {
			return bucket_name;
		}

		public void setBucket_name(String bucket_name) {
			this.bucket_name = bucket_name;
		}

		public String getThumb_magic() {
			return thumb_magic;
		}

		public void setThumb_magic(String thumb_magic) {
			this.thumb_magic = thumb_magic;
		}

		public boolean isCheck() {
			return isCheck;
		}

		public void setCheck(boolean isCheck) {
			this.isCheck = isCheck;
		}

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}

		@Override
		public String toString() {
			// Prints all four fields; the prefix reads ImageBean, so log lines do not show that
			// they come from an item.
			return "ImageBean [bucket_name=" + bucket_name + ", thumb_magic=" + thumb_magic + ", path=" + path
					+ ", isCheck=" + isCheck + "]";
		}
	}
}
