/*
 * Carries a group id, the user's name, a list of CmanswerEntity answers, fusername and a flag, all
 * marked @Expose. It extends BaseRequestBean, not ResponseBean like the reply beans here.
 */
package com.oblaria.bean;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class QuesAnswerResBean extends BaseRequestBean {

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public List<CmanswerEntity> getQb() {
		return qb;
	}

	public void setQb(List<CmanswerEntity> qb) {
		this.qb = qb;
	}

	@Expose
	private String groupid;
	@Expose
	private String username;
	@Expose
	private List<CmanswerEntity> qb;
	@Expose
	private String fusername;

	public String getFusername() {
		return fusername;
	}

	public void setFusername(String fusername) {
		this.fusername = fusername;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	@Expose
	private String flag;
}
