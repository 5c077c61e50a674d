/*
 * Response wrapper holding the list that MajorLineCheckListAdapter copies in its constructor.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class MajorlScoreLineResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<MajorlScoreLineBaseResBean> body;

	public List<MajorlScoreLineBaseResBean> getBody() {
		return body;
	}
}
