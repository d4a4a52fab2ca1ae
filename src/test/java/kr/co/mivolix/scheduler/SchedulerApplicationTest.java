/*
 * Integration test that boots the full Spring context, drops the shedlock table, then calls the
 * service's event handler twice, checking the table exists after each call and that the second
 * call reports it already exists.
 */
package kr.co.mivolix.scheduler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import kr.co.mivolix.scheduler.dao.SingleSchedulerDao;
import kr.co.mivolix.scheduler.service.SingleSchedulerService;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class SchedulerApplicationTest {

	@Autowired
	private JdbcTemplate jdbcTemplate;
	@Autowired
	private SingleSchedulerDao singleSchedulerDao;
	@Autowired
	private SingleSchedulerService singleSchedulerService;

	@Test
	void createsShedlockTableOnceWhenMissing(CapturedOutput output) throws Exception {
		// Dropping the table first keeps the result independent of whether startup or an earlier
		// run already created it.
		jdbcTemplate.execute("DROP TABLE IF EXISTS shedlock");
		singleSchedulerService.onApplicationEvent(null);
		assertEquals(1, singleSchedulerDao.existShedlockTable());
		singleSchedulerService.onApplicationEvent(null);
		assertEquals(1, singleSchedulerDao.existShedlockTable());
		// Standard output captured by OutputCaptureExtension must hold the already-exists message,
		// showing the repeat call took the existing-table path.
		assertTrue(output.getOut().contains("이미 테이블이 존재합니다."));
	}
}
