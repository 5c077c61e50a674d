package com.yang.gaokao;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.oblaria.bean.CarouseldiagramBean;
import com.yang.gaokao.activity.ScoreChooseSchActivity_013;
import com.yang.gaokao.model.LoginTransInfo;
import com.yang.gaokao.model.MajorDetailsTransBean;
import com.yang.gaokao.model.SchoolInfoTransBean;
import com.yang.gaokao.model.SchoolIntroductionTransBean;
import com.yang.gaokao.model.SchoolOtherListBaseResBean;
import com.yang.gaokao.model.ScoreChooseSchTransBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ScreensTest extends AppTest {
	/** Each declared screen opens, and takes the server's answers, with the extras its callers hand it. */
	@Test
	@SuppressWarnings("unchecked")
	public void everyDeclaredScreenOpens() throws Exception {
		logIn("1", "13800000001", "580", "2", "2", "河南", 1);
		Gson gson = new Gson();
		Bundle extras = new Bundle();
		LoginTransInfo login = new LoginTransInfo();
		login.setLoginAndExit("1");
		extras.putSerializable("LoginTransInfo", login);
		ScoreChooseSchTransBean score = new ScoreChooseSchTransBean();
		score.setToClass(ScoreChooseSchActivity_013.class);
		score.setTransType("2");
		score.setDataAdd(true);
		extras.putSerializable("ScoreChooseSchTransBean", score);
		MajorDetailsTransBean major = new MajorDetailsTransBean();
		major.setMajorName("计算机科学与技术");
		extras.putSerializable("MajorDetailsTransBean", major);
		SchoolIntroductionTransBean school = new SchoolIntroductionTransBean();
		school.setId("1");
		school.setSchoolName("华夏大学");
		extras.putSerializable("SchoolIntroductionTransBean", school);
		SchoolInfoTransBean info = new SchoolInfoTransBean();
		info.setSchoolName("华夏大学");
		extras.putSerializable("SchoolInfoTransBean", info);
		extras.putSerializable("SchoolOtherListBaseResBean",
				gson.fromJson("{title:'院校简介',content:'简介'}", SchoolOtherListBaseResBean.class));
		extras.putSerializable("test", gson.fromJson("{url:'http://localhost/ad'}", CarouseldiagramBean.class));
		ActivityInfo[] screens = RuntimeEnvironment.getApplication().getPackageManager()
				.getPackageInfo("com.yang.gaokao", PackageManager.GET_ACTIVITIES).activities;
		for (ActivityInfo screen : screens) {
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(screen.name);
			Activity activity = open(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras));
			long until = System.currentTimeMillis() + 300;
			await(() -> System.currentTimeMillis() > until);
			assertFalse(screen.name, activity.isDestroyed());
		}
	}
}
