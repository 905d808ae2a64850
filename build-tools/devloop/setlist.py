import re, sys
p = sys.argv[1]; lst = [l.strip() for l in open(sys.argv[2]) if l.strip()]
s = open(p).read()
body = "\n".join("            " + l for l in lst)
s = re.sub(r"<notyet.built>.*?</notyet.built>", lambda m: "<notyet.built>\n" + body + "\n        </notyet.built>", s, flags=re.S)
open(p, 'w').write(s)
