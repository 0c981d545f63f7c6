/*
 * Validates the question asset row by row: every row from FIRST_QUESTION on has its own number,
 * seven distinct lowercase words of 3 to 7 letters, and a first six that chain last letter to
 * first letter. countChains tries every ordered pick of six of the seven words, 7·6·5·4·3·2 = 5040
 * of them, by backtracking, and exactly one may chain. No two questions may share an answer.
 */
package com.rennero.wordchaingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rennero.wordchaingame.utils.AppConstant;
import com.rennero.wordchaingame.utils.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionDataTest {

	private static boolean chains(List<String> words) {
		for (int i = 1; i < words.size(); i++) {
			String previous = words.get(i - 1);
			// For example cat then tree chains, since t ends one and starts the other; the regex
			// check keeps every word non-empty here.
			if (previous.charAt(previous.length() - 1) != words.get(i).charAt(0)) {
				return false;
			}
		}
		return true;
	}

	/** Counts the orders of six of the words, each used once, that make a chain. */
	private static int countChains(String[] words, String[] picked, boolean[] used, int depth) {
		if (depth == 6) {
			return chains(Arrays.asList(picked)) ? 1 : 0;
		}
		int count = 0;
		for (int i = 0; i < words.length; i++) {
			if (!used[i]) {
				used[i] = true;
				picked[depth] = words[i];
				count += countChains(words, picked, used, depth + 1);
				// Unmarking after the call lets the word be picked again at other depths.
				used[i] = false;
			}
		}
		return count;
	}

	@Test
	public void everyQuestionRowIsOneChainWithOneAnswer() {
		Utility.rowDataList.clear();
		Utility.loadRowData(RuntimeEnvironment.getApplication());
		assertEquals(AppConstant.TOTAL_ROW, Utility.rowDataList.size());
		HashSet<String> answers = new HashSet<String>();
		for (int question = AppConstant.FIRST_QUESTION; question < AppConstant.TOTAL_ROW; question++) {
			String[] fields = Utility.rowDataList.get(question).split(",");
			assertEquals(8, fields.length);
			assertEquals(String.valueOf(question), fields[0]);
			String[] words = Arrays.copyOfRange(fields, 1, 8);
			assertEquals(7, new HashSet<String>(Arrays.asList(words)).size());
			for (String word : words) {
				assertTrue(word, word.matches("[a-z]{3,7}"));
			}
			assertTrue(chains(Arrays.asList(words).subList(0, 6)));
			assertEquals("question " + question, 1, countChains(words, new String[6], new boolean[7], 0));
			// A second row with the same six-word answer fails here.
			assertTrue(answers.add(String.join(",", Arrays.asList(words).subList(0, 6))));
		}
	}
}
