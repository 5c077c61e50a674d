/*
 * Body of a score-based query: province id, kemuType, score, piCi, particularityId, state and fid,
 * all strings. The subject field here is spelled kemuType, unlike kemu_type in
 * SchoolScoreLineBaseReqBean, so under Gson's default naming the two send different keys.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ScoreChooseStuBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String provinceId;
	@Expose
	private String kemuType;
	/**
	 * The score is held as text, and nothing here checks its range or that it holds digits.
	 */
	@Expose
	private String score;
	@Expose
	private String piCi;
	@Expose
	private String particularityId;
	@Expose
	private String state;
	@Expose
	private String fid;

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setKemuType(String kemuType) {
		this.kemuType = kemuType;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setPiCi(String piCi) {
		this.piCi = piCi;
	}

	public void setParticularityId(String particularityId) {
		this.particularityId = particularityId;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}
}
