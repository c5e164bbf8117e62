/*
 * Stores and reads per-video data as files named by the given id in the public Downloads
 * directory, either as raw text or as a serialized CacheModel. Each method rebuilds the path from
 * the id on every call, so the same id ties writes, reads and deletes together. Failures are
 * printed and turned into false or null results instead of being thrown.
 */
package app.ads;

import android.content.Context;
import android.os.Environment;

import ad.model.info.CacheModel;

import adsdk.AdSdkManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class DownloadFileStore {
	
	private Context context;

	public DownloadFileStore(Context activity){
		this.context = activity;
	}

	/**
	 * Without write-external-storage permission this returns false before touching the disk;
	 * otherwise an existing file with the same id is truncated and replaced. The text is encoded
	 * with the platform default charset, which is also what readFileToString decodes with.
	 */
	public boolean writeTextFile(String videoId,String data) {

		if (!PermissionUtils.hasWriteExternalStoragePermission(AdSdkManager.getInstance().getContext())){
			return false;
		}
		File filesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
		FileOutputStream outputStream = null;

		boolean result = false;
		try {
			// The mkdirs result is not checked, so a failure shows up as the FileNotFoundException
			// below.
			if (!filesDir.exists() && !filesDir.isDirectory()) {
				filesDir.mkdirs();
			}

			File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), videoId);

			outputStream = new FileOutputStream(file);
			outputStream.write(data.getBytes());
			result = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally {
			if (outputStream!=null){
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * Overwrites any file named videoId in Downloads and returns true once writeObject completes;
	 * it neither checks permission nor creates the directory.
	 */
	public boolean writeObjectFile(String videoId, CacheModel model) {

		File filesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), videoId);
		ObjectOutputStream outputStream = null;
		FileOutputStream fos = null;

		boolean result = false;
		try {
			fos = new FileOutputStream(filesDir);
			outputStream = new ObjectOutputStream(fos);
			outputStream.writeObject(model);
			result = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally {
			// Closing the ObjectOutputStream also closes the FileOutputStream beneath it, so fos
			// is closed directly only when the object stream was never built.
			if (outputStream!=null){
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (fos!=null){
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * Returns null when no file exists; if a read fails midway, the bytes already copied are still
	 * returned, so the result may be partial or empty.
	 */
	public String readFileToString(String videoId){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), videoId);

		if (!file.exists()){
			return null;
		}
		
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			
			byte[] buffer = new byte[1024];

			int length = -1;
			// Copies in 1024-byte chunks until read returns -1; a 2500-byte file is written as
			// 1024, 1024, then 452 bytes.
			while ((length = fis.read(buffer)) != -1) {
				baos.write(buffer, 0, length);
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally {
			if (fis!=null){
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return new String(baos.toByteArray());
	}

	/**
	 * Returns null when the file is missing, when the stream holds anything but a CacheModel, or
	 * on any read error.
	 */
	public CacheModel readObjectFile(String videoId){
		CacheModel cacheModel = null;
		ObjectInputStream  ois = null;
		FileInputStream fis = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
		File file = new File(dir, videoId);

		try {
			fis = new FileInputStream(file);
			// Only a CacheModel is read back; any other class in the file is refused.
			ois = new ObjectInputStream(fis) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// resolveClass runs for every class descriptor in the stream, so a descriptor
					// for another class, including one for an object the model refers to, aborts
					// the read.
					if (!CacheModel.class.getName().equals(desc.getName())) {
						throw new InvalidClassException(desc.getName(), "not a cache model");
					}
					return super.resolveClass(desc);
				}
			};

			cacheModel = (CacheModel) ois.readObject();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}finally {
			if (ois!=null){
				try {
					ois.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (fis!=null){
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return cacheModel;
	}

	public void deleteFile(String videoId){
		try {
			File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
			File file = new File(dir, videoId);

			// isFile is false for a missing path or a directory, so only an existing regular file
			// is removed; the delete result and any exception are ignored.
			if (file.isFile()){
				if (file.exists()){
					file.delete();
				}
			}

		}catch (Exception e){
		}
	}
}
