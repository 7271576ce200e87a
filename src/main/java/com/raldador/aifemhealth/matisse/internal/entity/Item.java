/*
 * Represents one media store entry by ID, MIME type, size and duration. The constructor derives
 * the content URI from the MIME type. Instances come from a cursor row through fromCursor or from
 * a Parcel through CREATOR, and both paths fill the same five fields. equals and hashCode are
 * based on all of those fields, so items with equal values match as hash keys.
 */
package com.raldador.aifemhealth.matisse.internal.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.raldador.aifemhealth.matisse.MimeType;

/**
 * Entity for a media item.
 */
public class Item implements Parcelable
{
	public final long id;
	public final String mimeType;
	public final Uri contentUri;
	public final long size;
	public final long duration;

	public Item(long id, long size, long duration, String mimeType)
	{
		this.id = id;
		this.mimeType = mimeType;
		Uri contentUri;
		if (isImage())
			contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		else if (isVideo())
			contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		else
			contentUri = MediaStore.Files.getContentUri("external");
		this.contentUri = ContentUris.withAppendedId(contentUri, id);
		this.size = size;
		this.duration = duration;
	}

	public static Item fromCursor(Cursor cursor)
	{
		long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
		String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
		long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
		// Read by the literal column name "duration", so the cursor must include that column.
		long duration = cursor.getLong(cursor.getColumnIndex("duration"));
		return new Item(id, size, duration, mimeType);
	}

	@Override
	public final boolean equals(Object o)
	{
		if (!(o instanceof Item))
			return false;
		Item other = (Item) o;
		// Null-safe on mimeType and contentUri: two nulls count as equal, while one null against a
		// value counts as unequal.
		return id == other.id
				&& ((mimeType != null && mimeType.equals(other.mimeType))
				|| mimeType == null && other.mimeType == null)
				&& ((contentUri != null && contentUri.equals(other.contentUri))
				|| contentUri == null && other.contentUri == null)
				&& size == other.size
				&& duration == other.duration;
	}

	public final boolean isImage()
	{
		return MimeType.isImage(mimeType);
	}

	public final boolean isVideo()
	{
		return MimeType.isVideo(mimeType);
	}

	@Override
	public final int hashCode()
	{
		int result = 1;
		result = 31 * result + Long.valueOf(id).hashCode();
		// A null mimeType is skipped rather than hashed, so items that equals treats as equal
		// still hash alike.
		if (mimeType != null)
			result = 31 * result + mimeType.hashCode();
		result = 31 * result + contentUri.hashCode();
		result = 31 * result + Long.valueOf(size).hashCode();
		result = 31 * result + Long.valueOf(duration).hashCode();
		return result;
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags)
	{
		// Write order must match the Parcel constructor's read order exactly, or fields would be
		// restored shifted.
		dest.writeLong(id);
		dest.writeString(mimeType);
		dest.writeParcelable(contentUri, 0);
		dest.writeLong(size);
		dest.writeLong(duration);
	}

	public Item(Parcel in)
	{
		id = in.readLong();
		mimeType = in.readString();
		// The Uri class loader is passed so the parcelled Uri can be recreated.
		contentUri = in.readParcelable(Uri.class.getClassLoader());
		size = in.readLong();
		duration = in.readLong();
	}

	public static final Creator<Item> CREATOR = new Creator<Item>()
	{
		@Override
		public Item createFromParcel(Parcel in)
		{
			return new Item(in);
		}

		@Override
		public Item[] newArray(int size)
		{
			return new Item[size];
		}
	};
}
