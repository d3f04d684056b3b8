/*
 * ORMLite row of the cached area table: a generated id plus the area code and name taken from one
 * element of the area-list JSON.
 */
package com.evnedor.fhsf.db.goods;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One cached area of a city, as the portal's area list gives it.
 */
@DatabaseTable
public class GoodsAreaListModel {
	/**
	 * The database assigns this when the DAO creates the row; the two-argument constructor leaves
	 * it unset.
	 */
	@DatabaseField(generatedId = true)
	private int id;
	@DatabaseField
	private String AreaCode;
	@DatabaseField
	private String AreaName;

	GoodsAreaListModel() {
		// ORMLite needs a no-argument constructor
	}

	public GoodsAreaListModel(String AreaCode, String AreaName) {
		this.AreaCode = AreaCode;
		this.AreaName = AreaName;
	}

	public String getAreaCode() {
		return AreaCode;
	}

	public String getAreaName() {
		return AreaName;
	}
}
